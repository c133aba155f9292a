/*
 * A single instance is registered for child attach events, and each attached child uses it as its
 * click listener until it is detached. A click maps the view to its adapter position and compares
 * it with the layout manager's centre item. A match goes to the callback. Any other position is
 * smooth-scrolled to, which CarouselLayoutManager does the short way round in circular mode.
 */
package com.calririx.customtable.view.layoutmanager.carousellayoutmanager;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 点击列表项：点中间那项回调 onCenterItemClicked，点旁边的项把它滑到中间。
 */
public class DefaultChildSelectionListener implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
    private final OnCenterItemClickListener mListener;
    private final RecyclerView mRecyclerView;
    private final CarouselLayoutManager mLayoutManager;

    private DefaultChildSelectionListener(OnCenterItemClickListener listener, RecyclerView recyclerView, CarouselLayoutManager layoutManager) {
        mListener = listener;
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;
    }

    public static DefaultChildSelectionListener initCenterItemListener(@NonNull OnCenterItemClickListener listener,
                                                                       @NonNull RecyclerView recyclerView,
                                                                       @NonNull CarouselLayoutManager layoutManager) {
        // The constructor is private, so every instance is registered for attach events before it
        // is returned.
        DefaultChildSelectionListener selection = new DefaultChildSelectionListener(listener, recyclerView, layoutManager);
        recyclerView.addOnChildAttachStateChangeListener(selection);
        return selection;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        view.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        int position = mRecyclerView.getChildAdapterPosition(v);
        // A view that is being removed, or whose data changed, has no position, so the click is
        // dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == mLayoutManager.getCenterItemPosition()) {
            mListener.onCenterItemClicked(mRecyclerView, mLayoutManager, v);
        } else {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v);
    }
}
