/*
 * A category title with its style cards; the parsed fields are read-only, and only select is
 * changed from the screen, through setSelect.
 */
package com.calririx.customtable.uhome.data;

import java.util.List;

/**
 * 定制页的一个品类（标题）及其版型卡片。
 */
public class CustomCardBean {
    private String name;
    private String catalogId;
    /**
     * Each card carries its own catalogId, separate from the category's.
     */
    private List<ChildBean> child;

    /**
     * Screen state: the title shown as selected.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The screen sets this flag; nothing here clears it on the other categories, so keeping a
     * single title selected is up to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 版型卡片
     */
    public static class ChildBean {
        private String name;
        private String picture;
        private String catalogId;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getCatalogId() {
            return catalogId;
        }
    }
}
