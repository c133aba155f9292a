/*
 * Holds one customer's id, name, phone and creation time as strings; with no setters or
 * constructor, every field stays null unless filled by reflection.
 */
package com.calririx.customtable.mine.data;

/**
 * 客户列表中的一位客户。
 */
public class CustomData {
    private String customerId;
    private String name;
    private String phone;
    private String createtime;

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreatetime() {
        return createtime;
    }
}
