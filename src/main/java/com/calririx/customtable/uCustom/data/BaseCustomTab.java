/*
 * Holds one custom tab's name, id, a CustomFather, its child tab list, a default flag and a page
 * number. The getters for page and default apply the rules below, and the setters store values
 * unchanged.
 */
package com.calririx.customtable.uCustom.data;

import java.util.List;

public class BaseCustomTab {
    /**
     * name, 标签名称
     * lableId, 标签ID
     * arr, 标签子集
     */
    private String name;
    private String lableId;
    private CustomFather child;
    private List<ChildTab> arr;
    private int def;
    private int page;

    /**
     * A page of 0 (the int default, or set explicitly) is replaced by 2 and stored, so later calls
     * also return 2.
     */
    public int getPage() {
        if (page == 0) {
            page = 2;
        }
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public BaseCustomTab(String name) {
        this.name = name;
    }

    /**
     * Only a stored 1 counts as true; 0, 2 or any other value reads as false.
     */
    public boolean getDef() {
        return def == 1;
    }

    public void setDef(int def) {
        this.def = def;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLableId() {
        return lableId;
    }

    public void setLableId(String lableId) {
        this.lableId = lableId;
    }

    public CustomFather getChild() {
        return child;
    }

    public void setChild(CustomFather child) {
        this.child = child;
    }

    public List<ChildTab> getArr() {
        return arr;
    }

    public void setArr(List<ChildTab> arr) {
        this.arr = arr;
    }
}
