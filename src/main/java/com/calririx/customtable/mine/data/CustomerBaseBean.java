package com.calririx.customtable.mine.data;

/**
 * One key/value row of a customer's info. itemType 11 is a title row and 13 a divider, both built
 * on the screen; rows from the server keep 0.
 */
public class CustomerBaseBean {
    private String key;
    private String value;
    private int itemType;

    public CustomerBaseBean() {
    }

    public CustomerBaseBean(int itemType) {
        this.itemType = itemType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public int getItemType() {
        return itemType;
    }
}
