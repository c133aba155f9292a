/*
 * Transforms each ViewPager page from its position (0 is centred, ±1 is one page away). Scale
 * shrinks linearly with distance, translation and Y rotation grow linearly with sign, and
 * translationZ keeps nearer pages in front.
 */
package com.calririx.customtable.view.viewpager;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 旋转木马式翻页：离中间每远一页缩小 scale，横向平移 offsetX 像素、绕 Y 轴转 rotationY 度，
 * 越近中间的页叠得越靠上。
 */
public class CarouselTransformer implements ViewPager.PageTransformer {
    private final float mScale;
    private final int mOffsetX;
    private final int mRotationY;

    public CarouselTransformer(float scale, int offsetX, int rotationY) {
        mScale = scale;
        mOffsetX = offsetX;
        mRotationY = rotationY;
    }

    @Override
    public void transformPage(View page, float position) {
        // Clamped at 0 so far pages never get a negative scale. For example, a scale of 0.3 at
        // position 4 would otherwise give −0.2.
        float scale = Math.max(0f, 1 - mScale * Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(mOffsetX * position);
        page.setRotationY(mRotationY * position);
        ViewCompat.setTranslationZ(page, -Math.abs(position));
    }
}
