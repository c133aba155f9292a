/*
 * The first child is treated as the scrolling content, and headers added through setRefreshHeader
 * sit beside it, shifted one header width off-screen. startDrag, called from both intercept and
 * touch handling, decides when a horizontal pull against an exhausted edge begins. From then on
 * the layout takes the events and moves content and headers together through moveTo at half the
 * finger distance. On release it either snaps back or holds at the header width and reports a
 * refresh. While mRefreshing is set no new drag can start, until onRefreshComplete clears it.
 */
package com.calririx.customtable.view.horizontalrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.calririx.customtable.utils.DisplayUtils;

/**
 * 包住一个横向列表。列表已到头时继续往右拉（左边缘）或到尾时往左拉（右边缘），
 * 拉过头部宽度松手即停在刷新位置并回调 onLeftRefreshing / onRightRefreshing，
 * 直到 onRefreshComplete() 收回。
 */
public class HorizontalRefreshLayout extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    private static final int NONE = -1;

    private final int mTouchSlop;
    private final int mHeaderWidth;
    /**
     * Indexed by LEFT and RIGHT, so edge arguments must be 0 or 1.
     */
    private final LoadingRefreshHeader[] mHeaders = new LoadingRefreshHeader[2];
    private RefreshCallBack mCallback = null;
    private float mDownX;
    private float mDownY;
    private int mDragEdge = NONE;
    /**
     * Current translation of the content: positive while pulling from the left, negative from the
     * right.
     */
    private float mOffset;
    private boolean mRefreshing;

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderWidth = DisplayUtils.dp2px(context, 48);
    }

    /**
     * edge 为 LEFT 或 RIGHT，头部平时藏在那一边外面
     */
    public void setRefreshHeader(LoadingRefreshHeader header, int edge) {
        if (mHeaders[edge] != null) {
            removeView(mHeaders[edge]);
        }
        mHeaders[edge] = header;
        addView(header, new LayoutParams(mHeaderWidth, LayoutParams.MATCH_PARENT, edge == LEFT ? Gravity.LEFT : Gravity.RIGHT));
        header.setTranslationX(edge == LEFT ? -mHeaderWidth : mHeaderWidth);
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        mCallback = callback;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        moveTo(0, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once startDrag reports a drag, the layout intercepts and the child stops receiving the
        // gesture.
        return startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    // Halving adds resistance: 120 px of finger travel moves the content 60 px, so
                    // the 48dp header needs 96dp of travel. The clamp stops a left pull from
                    // crossing to the negative side.
                    float dx = (ev.getX() - mDownX) / 2;
                    moveTo(mDragEdge == LEFT ? Math.max(dx, 0) : Math.min(dx, 0), false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragEdge != NONE) {
                    release();
                }
                break;
            default:
                // Reached for ACTION_DOWN when no child took it, so the down point is still
                // recorded.
                startDrag(ev);
                break;
        }
        return true;
    }

    /**
     * 记下按下点；横向移动超过 slop 且内容在那一边已到头时开始拖，返回是否在拖
     */
    private boolean startDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragEdge = NONE;
            return false;
        }
        View content = getChildAt(0);
        if (mDragEdge == NONE && !mRefreshing && content != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            // Example: dx 30 and dy 10 with a slop of 16 is a horizontal pull;
            // canScrollHorizontally(-1) false means the list is at its start, so the edge becomes
            // LEFT.
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                if (dx > 0 && !content.canScrollHorizontally(-1)) {
                    mDragEdge = LEFT;
                } else if (dx < 0 && !content.canScrollHorizontally(1)) {
                    mDragEdge = RIGHT;
                }
            }
        }
        return mDragEdge != NONE;
    }

    private void release() {
        int edge = mDragEdge;
        mDragEdge = NONE;
        // Released short of a full header width, the pull is dropped and everything slides back.
        if (Math.abs(mOffset) < mHeaderWidth) {
            moveTo(0, true);
            return;
        }
        // Set before moveTo so the headers stop getting onPull updates while held open.
        mRefreshing = true;
        moveTo(edge == LEFT ? mHeaderWidth : -mHeaderWidth, true);
        if (mHeaders[edge] != null) {
            mHeaders[edge].onRefreshing();
        }
        if (mCallback != null) {
            if (edge == LEFT) {
                mCallback.onLeftRefreshing();
            } else {
                mCallback.onRightRefreshing();
            }
        }
    }

    /**
     * 内容和两边头部一起平移 offset
     */
    private void moveTo(float offset, boolean animate) {
        mOffset = offset;
        for (int edge = LEFT; edge <= RIGHT; edge++) {
            if (mHeaders[edge] != null) {
                if (!mRefreshing) {
                    mHeaders[edge].onPull(Math.abs(offset) >= mHeaderWidth);
                }
                // Each header keeps one header width beyond the content's edge: at offset 0 it is
                // fully hidden, and at the header width the left one sits at 0.
                slide(mHeaders[edge], offset + (edge == LEFT ? -mHeaderWidth : mHeaderWidth), animate);
            }
        }
        slide(getChildAt(0), offset, animate);
    }

    private static void slide(View view, float x, boolean animate) {
        if (animate) {
            view.animate().translationX(x).setDuration(200).start();
        } else {
            // Cancelling first stops a running snap-back animation from overwriting the position
            // set during a drag.
            view.animate().cancel();
            view.setTranslationX(x);
        }
    }
}
