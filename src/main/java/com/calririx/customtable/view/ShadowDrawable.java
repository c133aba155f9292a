/*
 * Drawable that paints one rounded rectangle whose Paint carries a shadow layer. The constructor
 * is private, so setShadowDrawable, which installs it as a view's background, is the only way to
 * create it. onBoundsChange shrinks the drawing rectangle by the shadow radius on every side, so
 * the blurred shadow has room inside the view's bounds.
 */
package com.calririx.customtable.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 圆角背景加阴影：背景画在四周各让出阴影大小的区域内，阴影按偏移画在它下面。
 */
public class ShadowDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mShapeRadius;
    private final int mShadowRadius;

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mPaint.setColor(bgColor);
        // The shadow layer makes each drawRoundRect also paint a blurred copy in shadowColor,
        // shifted by the offsets.
        mPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    /**
     * 设为 view 的背景；阴影只在软件绘制时出现，所以 view 改为软件层。
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        ViewCompat.setLayerType(view, View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mRect.set(bounds);
        // Example: 300x200 bounds with an 8 px shadow radius give a card from 8,8 to 292,192.
        mRect.inset(mShadowRadius, mShadowRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and the shadow margin leave pixels partly or
        // fully transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
