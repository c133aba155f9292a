/*
 * Turns horizontal paging into vertical motion by cancelling each page's sideways slide and moving
 * it down by its position times its height.
 */
package com.calririx.customtable.view.IUViewPager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 描述:UltraViewPager
 * 组件: UltraVerticalTransformer
 */
public class UltraVerticalTransformer implements ViewPager.PageTransformer {

    /**
     * Offset from the most recent transformPage call, whichever page that was.
     */
    private float yPosition;

    @Override
    public void transformPage(View page, float position) {

        page.setTranslationX(-position * page.getWidth());
        // 页面高度
        yPosition=position * page.getHeight();
        page.setTranslationY(yPosition);
    }

    /**
     * 当前的位置
     */
    public float getPosition() {
        return yPosition;
    }
}
