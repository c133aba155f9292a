package com.calririx.customtable.view.IUViewPager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 描述:UltraViewPager
 * 组件: UltraScaleTransformer
 */
public class UltraScaleTransformer implements ViewPager.PageTransformer {


    //最小缩放比例，调节之间item的间隙
    private static final float MIN_SCALE = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Runs from 1 at the centre to 0.6 one page away, and stays 0.6 further out; position 0.5
        // gives 0.8.
        float scaleFactor = Math.max(MIN_SCALE, MIN_SCALE + (1 - MIN_SCALE)
                * (1 - Math.abs(position)));
        // Pages past position 1 keep whatever scale they last had.
        if (position < 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position == 0) {
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }


    }
}
