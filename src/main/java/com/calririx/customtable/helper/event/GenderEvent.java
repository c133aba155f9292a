/*
 * Carries one status code, fixed at construction and read through getStatues.
 */
package com.calririx.customtable.helper.event;

/**
 * 性别切换事件, statues 0: 首页按新性别重新加载
 */
public class GenderEvent {
    private int statues;

    public GenderEvent(int statues) {
        this.statues = statues;
    }

    public int getStatues() {
        return statues;
    }
}
