// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (FlycoTabLayout): told of a tap on a tab, new or already selected.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
