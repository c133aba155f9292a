/*
 * Reshapes the tabs of a support TabLayout so that its selection indicator appears narrower than
 * each tab's slot.
 */
package com.calririx.customtable.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * TabLayout工具
 */
public class ListUtils {

    /**
     * 给每个tab左右留出边距(dp), 使指示器比tab窄; 须在tab创建之后调用
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The TabLayout's first child is taken as the strip that holds one view per tab.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = DisplayUtils.dp2px(tabs.getContext(), leftDip);
        int right = DisplayUtils.dp2px(tabs.getContext(), rightDip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip before the margins
            // are applied.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
