/*
 * Shows a vertical strip with a small spinner above text that is one character wide. While the
 * strip is dragged it shows a pull hint or a release hint, and while refreshing it shows the
 * spinner with loading text. onPull and onRefreshing are package-private, so only code in this
 * package switches the state.
 */
package com.calririx.customtable.view.horizontalrefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.utils.DisplayUtils;

/**
 * 贴在列表边上的竖条：拉动时「加载更多」，拉够了「松开加载」，刷新时转圈「加载中」。
 */
public class LoadingRefreshHeader extends LinearLayout {
    private final ProgressBar mProgress;
    private final TextView mText;

    public LoadingRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        // A 20dp square spinner, converted to pixels for this screen's density.
        int size = DisplayUtils.dp2px(context, 20);
        addView(mProgress, new LayoutParams(size, size));
        mText = new TextView(context);
        // setEms(1) keeps the text one character wide, so the hint wraps down the strip a
        // character per line.
        mText.setEms(1);
        mText.setGravity(Gravity.CENTER);
        mText.setTextColor(getResources().getColor(R.color.text_gray));
        addView(mText);
        // Starts in the plain pull state with the spinner hidden.
        onPull(false);
    }

    /**
     * overThreshold 为 true 时松手就会刷新
     */
    void onPull(boolean overThreshold) {
        mProgress.setVisibility(View.GONE);
        mText.setText(overThreshold ? R.string.refresh_release : R.string.refresh_pull);
    }

    void onRefreshing() {
        mProgress.setVisibility(View.VISIBLE);
        mText.setText(R.string.refresh_loading);
    }
}
