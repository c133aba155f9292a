/*
 * Adapts the bottom navigation entries to the tab layout library's CustomTabEntity interface,
 * which asks each tab for its title and its two icons.
 */
package com.calririx.customtable.uhome.data;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部导航的一项：标题和选中/未选中图标的资源 ID。
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * Both icons are drawable resource IDs, passed selected first.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
