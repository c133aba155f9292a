/*
 * Read-only record of a module's default element, holding its unity asset and version together
 * with the values sent with an order.
 */
package com.calririx.customtable.uhome.data;

/**
 * 一个部位模块的默认元素；secondary、trademark、elementId 随订单一起提交。
 */
public class FormatData {
    /**
     * The module code that names the garment part this default belongs to.
     */
    private String modules;
    private String asset;
    private String assetVersion;
    private String secondary;
    private String trademark;
    private String elementId;

    public String getModules() {
        return modules;
    }

    public String getAsset() {
        return asset;
    }

    public String getAssetVersion() {
        return assetVersion;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getTrademark() {
        return trademark;
    }

    public String getElementId() {
        return elementId;
    }
}
