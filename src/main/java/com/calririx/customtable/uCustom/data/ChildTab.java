/*
 * Holds one wearable element as parsed from the catalog data; only def can change afterwards,
 * through setDef, and getDef reads that stored int as a yes or no.
 */
package com.calririx.customtable.uCustom.data;

import java.util.List;

/**
 * 第五级标签：一个可穿戴的元素（面料、款式等）。
 * modules 为部位模块，asset/assetVersion 为 unity 资源及版本，catalog 为它适用的上级标签 ID。
 */
public class ChildTab {
    private String name;
    private String picture;
    private String elementId;
    private String modules;
    private String asset;
    private String assetVersion;
    private List<String> catalog;
    /**
     * Kept as the raw int, so any value but 1, including the default 0, reads as not selected.
     */
    private int def;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getElementId() {
        return elementId;
    }

    public String getModules() {
        return modules;
    }

    public String getAsset() {
        return asset;
    }

    public String getAssetVersion() {
        return assetVersion;
    }

    public List<String> getCatalog() {
        return catalog;
    }

    public boolean getDef() {
        // Only 1 counts as selected, as in BaseCustomTab.
        return def == 1;
    }

    public void setDef(int def) {
        this.def = def;
    }
}
