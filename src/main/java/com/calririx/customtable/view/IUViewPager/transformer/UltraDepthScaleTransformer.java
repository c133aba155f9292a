/*
 * Scales, shifts and turns each ViewPager page about its centre as it moves off the current slot,
 * so side pages shrink toward half size and tilt up to 30 degrees around the vertical axis.
 */
package com.calririx.customtable.view.IUViewPager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 描述:UltraViewPager
 * 组件: UltraDepthScaleTransformer
 */
public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.5f;

    private static final float MAX_ROTATION = 30f;


    @Override
    public void transformPage(View page, float position) {
        // Falls linearly from 1 at the centre to 0.5 one page away; position -0.5 gives 0.75 and a
        // 15 degree turn.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));

        float rotate = MAX_ROTATION * Math.abs(position);
        if (position <= 0) {
            // Pulls the page back toward the centre by 19% of its width per page of offset, so
            // shrunk neighbours sit closer.
            page.setTranslationX(page.getWidth() * -position * 0.19f);
            page.setPivotY(0.5f * page.getHeight());
            page.setPivotX(0.5f * page.getWidth());
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotate);
        } else if (position <= 1) {
            page.setTranslationX(page.getWidth() * -position * 0.19f);
            page.setPivotY(0.5f * page.getHeight());
            page.setPivotX(0.5f * page.getWidth());
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotate);
        }
    }
}
