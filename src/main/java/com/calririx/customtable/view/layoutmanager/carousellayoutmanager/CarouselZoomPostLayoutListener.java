/*
 * Scales X and Y by one factor taken from the fractional distance, and ignores orientation. For
 * example, 1.5 items away gives 1 − 0.3 = 0.7.
 */
package com.calririx.customtable.view.layoutmanager.carousellayoutmanager;

import android.view.View;

/**
 * 离中间越远越小：每差一项缩小 20%，最多缩到 60%。
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1 - 0.2f * Math.min(Math.abs(itemPositionToCenterDiff), 2f);
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
