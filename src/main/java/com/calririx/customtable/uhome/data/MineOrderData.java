/*
 * Describes one order row for MineOrderAdapter: an icon resource id, a label and a count.
 */
package com.calririx.customtable.uhome.data;

public class MineOrderData {
    private int icon_id = 0;
    private String orderInfo = null;
    /**
     * Starts at 0 because the constructor leaves it unset, so the row's badge stays hidden until
     * setOrderNumber gives a positive count.
     */
    private int orderNumber = 0;


    public MineOrderData(int icon_id, String orderInfo) {
        this.icon_id = icon_id;
        this.orderInfo = orderInfo;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
