/*
 * Custom view whose onDraw sizes everything from the view's own width and height: an outlined
 * body, a filled tip on the right and, for a known level, an inner bar proportional to that level.
 */
package com.calririx.customtable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.calririx.customtable.R;

/**
 * 电子尺电量：电池外框加按百分比填充，20 及以下为红色；-1 表示未知，只画灰色外框。
 */
public class BatteryView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mPower = -1;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPower(int power) {
        mPower = power;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getHeight() / 12f;
        float head = getWidth() / 12f;
        float right = getWidth() - head;
        int color = mPower < 0 ? R.color.text_gray : mPower <= 20 ? R.color.badge_red : R.color.view_battery_ok;
        mPaint.setColor(ContextCompat.getColor(getContext(), color));
        // 外框与正极头
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mRect.set(stroke / 2, stroke / 2, right - stroke / 2, getHeight() - stroke / 2);
        canvas.drawRect(mRect, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(right, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, mPaint);
        if (mPower >= 0) {
            float full = right - 4 * stroke;
            // Example: a 120x60 view gives stroke 5, tip 10 and body right edge 110; the bar spans
            // x 10 to 10 + 90·p/100, so level 50 ends at 55. Levels above 100 are drawn as 100.
            mRect.set(2 * stroke, 2 * stroke, 2 * stroke + full * Math.min(mPower, 100) / 100f, getHeight() - 2 * stroke);
            canvas.drawRect(mRect, mPaint);
        }
    }
}
