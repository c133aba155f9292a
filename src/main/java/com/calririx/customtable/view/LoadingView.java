/*
 * ProgressBar fixed to indeterminate mode in its constructor, so it shows only the spinning
 * animation and no progress value.
 */
package com.calririx.customtable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
