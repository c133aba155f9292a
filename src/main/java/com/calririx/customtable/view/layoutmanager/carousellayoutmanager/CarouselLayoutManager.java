/*
 * Lays out equally sized items along one axis from a single pixel offset, mScroll, keeping the
 * nearest item centred with up to maxVisibleItems more on each side. onLayoutChildren measures
 * position 0 to learn the item size, applies any pending jump, then calls fill to rebuild every
 * child from mScroll. scrollBy only moves mScroll and calls fill again. fill passes each child's
 * fractional distance from centre to the optional PostLayoutListener, and it tells the selection
 * listeners whenever the centred adapter position changes. In circular mode indices wrap modulo
 * the item count and mScroll is not bounded.
 */
package com.calririx.customtable.view.layoutmanager.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 旋转木马：当前项居中，两边各摆 maxVisibleItems 项，间距为一项的大小（各项同样大）。
 * circleLayout 为 true 时首尾相接，可一直滚下去。数据整体刷新后回到第 0 项。
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    private final int mOrientation;
    private final boolean mCircleLayout;
    private final List<OnCenterItemSelectionListener> mSelectionListeners = new ArrayList<>();
    private PostLayoutListener mPostLayoutListener = null;
    private int mMaxVisibleItems = 2;
    private int mItemWidth;
    private int mItemHeight;
    /**
     * 沿滚动方向已滚过的像素，第 i 项居中时为 i * 项大小
     */
    private int mScroll;
    /**
     * Position asked for by scrollToPosition, applied on the next layout and then cleared;
     * NO_POSITION when there is none.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;
    /**
     * Last position sent to the selection listeners, so selectCenter notifies only when it
     * changes.
     */
    private int mCenterPosition = RecyclerView.NO_POSITION;

    /**
     * orientation 为 RecyclerView.HORIZONTAL 或 VERTICAL
     */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        mOrientation = orientation;
        mCircleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mSelectionListeners.add(listener);
    }

    /**
     * 居中项的 adapter 位置，没有数据时为 -1
     */
    public int getCenterItemPosition() {
        int count = getItemCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        // While a jump is pending, or before any item has been measured, this reports the
        // requested position (0 if there is none) instead of computing one from mScroll.
        if (mPendingPosition != RecyclerView.NO_POSITION || itemSize() == 0) {
            return Math.max(mPendingPosition, 0);
        }
        // Example: with item size 200 and mScroll 450, 2.25 rounds to 2. In circular mode with 5
        // items, mScroll −200 gives −1, which wraps to 4.
        return adapterPosition(Math.round((float) mScroll / itemSize()), count);
    }

    /**
     * 离最近一项正好居中还差的像素，CenterScrollListener 用它对齐
     */
    public int getOffsetCenterView() {
        int size = itemSize();
        // Example: with size 200 and mScroll 450 the nearest index is 2, so the result is 400 −
        // 450 = −50, and scrolling back 50 pixels centres item 2.
        return size == 0 ? 0 : Math.round((float) mScroll / size) * size - mScroll;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // Any full data change returns the carousel to the first item.
        mScroll = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            selectCenter(RecyclerView.NO_POSITION);
            return;
        }
        // Only position 0 is measured, and every item is taken to have its size. The probe is
        // scrapped right away so fill can reuse it.
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        measureChildWithMargins(probe, 0, 0);
        mItemWidth = getDecoratedMeasuredWidth(probe);
        mItemHeight = getDecoratedMeasuredHeight(probe);
        detachAndScrapView(probe, recycler);
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            // A pending position past the end is clamped to the last item; it is not wrapped, even
            // in circular mode.
            mScroll = Math.min(mPendingPosition, count - 1) * itemSize();
            mPendingPosition = RecyclerView.NO_POSITION;
        } else if (!mCircleLayout) {
            // Without wrapping, mScroll is pulled back between the first and last item, for
            // example after items were removed.
            mScroll = Math.max(0, Math.min(mScroll, (count - 1) * itemSize()));
        }
        fill(recycler, count);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int size = itemSize();
        int count = state.getItemCount();
        if (size == 0 || count == 0) {
            scrollToPosition(position);
            return;
        }
        int current = Math.round((float) mScroll / size);
        int target = position;
        if (mCircleLayout) {
            // 走最近的一边，首尾相接处不倒回去
            int delta = adapterPosition(position - current, count);
            // Example: with 10 items, current 8 and target 1, delta is 3, which is not over 5, so
            // the target becomes 11. That moves 3 items forward across the wrap instead of 7 back.
            target = current + (delta > count / 2 ? delta - count : delta);
        }
        int distance = target * size - mScroll;
        // The animation runs through RecyclerView, which feeds the distance back into scrollBy
        // step by step.
        recyclerView.smoothScrollBy(canScrollHorizontally() ? distance : 0, canScrollHorizontally() ? 0 : distance);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0 || itemSize() == 0) {
            return 0;
        }
        int target = mScroll + delta;
        if (!mCircleLayout) {
            // At the ends the clamp makes consumed smaller than delta, which RecyclerView reads as
            // reaching the edge.
            target = Math.max(0, Math.min(target, (count - 1) * itemSize()));
        }
        int consumed = target - mScroll;
        mScroll = target;
        fill(recycler, count);
        return consumed;
    }

    /**
     * 由近到远摆放，远的插在下层；同一 adapter 位置只摆一次
     */
    private void fill(RecyclerView.Recycler recycler, int count) {
        // Each pass detaches every child to scrap first, so the layout is fully rebuilt and views
        // are reused where possible.
        detachAndScrapAttachedViews(recycler);
        int size = itemSize();
        float current = (float) mScroll / size;
        int center = Math.round(current);
        Set<Integer> placed = new HashSet<>();
        // The loop runs one step past maxVisibleItems so a half-scrolled far item still shows.
        // Example with max 2 and current 2.5: centre is 3, index 0 (diff −2.5) is kept, and index
        // 6 (diff 3.5) is dropped.
        for (int distance = 0; distance <= mMaxVisibleItems + 1; distance++) {
            for (int index : new int[]{center - distance, center + distance}) {
                float diff = index - current;
                int position = mCircleLayout ? adapterPosition(index, count) : index;
                // placed keeps one adapter position from being laid out twice when wrapped indices
                // meet, as happens with few items in circular mode.
                if (Math.abs(diff) >= mMaxVisibleItems + 1 || position < 0 || position >= count || !placed.add(position)) {
                    continue;
                }
                View child = recycler.getViewForPosition(position);
                // Inserting at index 0 puts each farther item beneath the nearer ones already
                // added, so the centre item draws on top.
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                layoutChild(child, diff * size);
                if (mPostLayoutListener != null) {
                    mPostLayoutListener.transformChild(child, diff, mOrientation);
                }
            }
        }
        // 没再用上的留在废料堆里，滚动时不会有人收，这里回收
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            // A copy is walked because recycling a scrapped view takes it off the scrap list.
            recycler.recycleView(holder.itemView);
        }
        // In linear mode, centre is already a valid position here because mScroll was clamped.
        selectCenter(mCircleLayout ? adapterPosition(center, count) : center);
    }

    private void layoutChild(View child, float shift) {
        // The base position centres the item within the padded area; shift then moves it along the
        // scroll axis by diff × item size.
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - mItemWidth) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2;
        if (canScrollHorizontally()) {
            left += Math.round(shift);
        } else {
            top += Math.round(shift);
        }
        layoutDecoratedWithMargins(child, left, top, left + mItemWidth, top + mItemHeight);
    }

    private void selectCenter(int position) {
        if (position != mCenterPosition) {
            mCenterPosition = position;
            for (OnCenterItemSelectionListener listener : mSelectionListeners) {
                listener.onCenterItemChanged(position);
            }
        }
    }

    private int itemSize() {
        return canScrollHorizontally() ? mItemWidth : mItemHeight;
    }

    private static int adapterPosition(int index, int count) {
        // Wraps any int, negatives included, into 0..count−1. For example, −1 with count 5 gives
        // (−1 + 5) % 5 = 4.
        return (index % count + count) % count;
    }

    /**
     * 每次摆好一项后调用，diff 为它离中间几项（可为小数，负数在前面）
     */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }
}
