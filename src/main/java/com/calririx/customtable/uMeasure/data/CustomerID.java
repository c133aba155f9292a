/*
 * Carries the single customer ID returned for a phone lookup.
 */
package com.calririx.customtable.uMeasure.data;

/**
 * 按手机号查到的客户 ID。
 */
public class CustomerID {
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }
}
