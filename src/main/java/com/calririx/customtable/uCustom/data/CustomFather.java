/*
 * Wraps one list of BaseCustomTab entries together with the int flag that decides whether that
 * list is shown.
 */
package com.calririx.customtable.uCustom.data;

import java.util.List;

/**
 * 一级标签列表；作为某标签的 child 时是它的下一级。show 为 1 时下一级可见。
 */
public class CustomFather {
    private int show;
    private List<BaseCustomTab> data;

    public int getShow() {
        return show;
    }

    public List<BaseCustomTab> getData() {
        return data;
    }
}
