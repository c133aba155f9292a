/*
 * Uses AlertDialog's content area to host a finger-drawn SignView, with cancel, clear and confirm
 * buttons. Clear and confirm replace setButton's dismissing listener, so clearing keeps the dialog
 * open and only a successful save closes it. save renders the path onto a white bitmap the size of
 * the pad and writes it as PNG into the app's files folder. It then swaps that path into the
 * PreMeasureData it was given and posts the event.
 */
package com.calririx.customtable.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.helper.event.SignatureEvent;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.MyToast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名：确定后存成 png，路径写进传入条目的 info，再发 SignatureEvent(1) 让列表刷新。
 */
public class SignatureDialog extends AlertDialog {
    private final PreMeasureData mData;
    private SignView mSignView = null;

    public SignatureDialog(Context context, PreMeasureData data) {
        super(context);
        mData = data;
    }

    @Override
    public SignatureDialog builder() {
        super.builder();
        mTitle.setText(R.string.sign_title);
        mMsg.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
        mSignView = new SignView(mContext);
        mContent.addView(mSignView);
        setNegativeButton(mContext.getString(R.string.dialog_cancel), null);
        setButton(mNeutral, mContext.getString(R.string.sign_clear), null);
        mNeutral.setOnClickListener(v -> mSignView.clear());
        setPositiveButton(mContext.getString(R.string.dialog_ok), null);
        mPos.setOnClickListener(v -> save());
        return this;
    }

    private void save() {
        // Nothing drawn yet, or everything cleared, stops here with a toast and the dialog stays
        // open.
        if (mSignView.mPath.isEmpty()) {
            MyToast.makeText(mContext.getString(R.string.sign_empty));
            return;
        }
        // The pad's current size fixes the image size. A new ARGB_8888 bitmap starts transparent,
        // hence the white fill before the strokes.
        Bitmap bitmap = Bitmap.createBitmap(mSignView.getWidth(), mSignView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mSignView.mPath, mSignView.mPaint);
        // 每次新文件名，免得图片加载按旧路径取到缓存；上一张自己存的签名删掉
        File dir = mContext.getFilesDir();
        File file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            MyToast.makeText(mContext.getString(R.string.sign_fail));
            return;
        }
        String old = mData.getInfo();
        // Only a file matching this folder and the sign_ prefix is deleted, so an info path
        // pointing anywhere else is kept. The old file goes only after the new one is written, so
        // a failed write leaves the earlier signature in place.
        if (old != null && old.startsWith(dir.getPath() + "/sign_")) {
            new File(old).delete();
        }
        mData.setInfo(file.getPath());
        // Posted after setInfo, so a subscriber that reloads the list already reads the new path.
        EventBus.getDefault().post(new SignatureEvent(1));
        mDialog.dismiss();
    }

    /**
     * 手指画线的签名板
     */
    static class SignView extends View {
        /**
         * Path and Paint are package-visible so save can redraw the same strokes onto the output
         * bitmap.
         */
        final Path mPath = new Path();
        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignView(Context context) {
            super(context);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeWidth(DisplayUtils.dp2px(context, 3));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down starts a new stroke without clearing earlier ones, and each move extends it
            // with a straight segment, so several strokes build up in one path.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPath.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mPath.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the view keeps receiving the move events after
            // the down.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(mPath, mPaint);
        }

        void clear() {
            mPath.reset();
            invalidate();
        }
    }
}
