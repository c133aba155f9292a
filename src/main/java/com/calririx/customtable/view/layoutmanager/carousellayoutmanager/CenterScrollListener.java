/*
 * When scrolling stops on a CarouselLayoutManager, asks it for the pixel gap to the nearest item
 * and smooth-scrolls that gap along its axis. Other layout managers are ignored.
 */
package com.calririx.customtable.view.layoutmanager.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

/**
 * 滚动停下时把最近的一项滑到正中。
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }
        int offset = ((CarouselLayoutManager) layoutManager).getOffsetCenterView();
        // The snap itself ends idle with an offset of 0, so it does not trigger again.
        if (offset != 0) {
            boolean horizontal = layoutManager.canScrollHorizontally();
            recyclerView.smoothScrollBy(horizontal ? offset : 0, horizontal ? 0 : offset);
        }
    }
}
