/*
 * Callbacks fired when a left-edge or right-edge refresh starts.
 */
package com.calririx.customtable.view.horizontalrefresh;

/**
 * 左右拉过边缘松手后的回调；处理完调 HorizontalRefreshLayout.onRefreshComplete()。
 */
public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
