/*
 * Wraps an AppCompatDialog built from one inflated layout whose title, message, input, content
 * area and three buttons are kept in protected fields for subclasses. Those fields and mDialog
 * stay null until builder() runs, so every setter and show() depend on it having been called.
 * Buttons set through setButton close the dialog before handing the click to the caller.
 */
package com.calririx.customtable.view;

import android.support.v7.app.AppCompatDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.utils.DisplayUtils;

/**
 * 提示对话框：先 builder()，再设文字和按钮，最后 show()。按钮点击后对话框关闭。
 * 子类在同一布局上改标题、打开输入框或内容区。
 */
public class AlertDialog {
    protected Context mContext;
    protected AppCompatDialog mDialog;
    protected TextView mTitle;
    protected TextView mMsg;
    protected EditText mEdit;
    protected FrameLayout mContent;
    protected TextView mNeg;
    protected TextView mNeutral;
    protected TextView mPos;

    public AlertDialog(Context context) {
        mContext = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert, null);
        // The background is a white 8dp-radius card with an 8dp shadow shifted 2dp down;
        // ShadowDrawable insets the card by the shadow size, leaving the layout's outer 8dp for
        // the shadow.
        ShadowDrawable.setShadowDrawable(view, Color.WHITE, DisplayUtils.dp2px(mContext, 8),
                Color.parseColor("#3b000000"), DisplayUtils.dp2px(mContext, 8), 0, DisplayUtils.dp2px(mContext, 2));
        mTitle = view.findViewById(R.id.dialog_title);
        mMsg = view.findViewById(R.id.dialog_msg);
        mEdit = view.findViewById(R.id.dialog_edit);
        mContent = view.findViewById(R.id.dialog_content);
        mNeg = view.findViewById(R.id.dialog_neg);
        mNeutral = view.findViewById(R.id.dialog_neutral);
        mPos = view.findViewById(R.id.dialog_pos);
        mDialog = new AppCompatDialog(mContext, R.style.ViewDialog);
        mDialog.setContentView(view);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(mPos, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(mNeg, text, listener);
        return this;
    }

    /**
     * The wrapper dismisses first and then forwards, so a null listener gives a button that only
     * closes. A subclass that later calls setOnClickListener on the same button replaces this
     * wrapper and must dismiss by itself.
     */
    protected void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            mDialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        mDialog.show();
    }
}
