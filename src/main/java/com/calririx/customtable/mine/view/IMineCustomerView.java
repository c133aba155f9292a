/*
 * Callback for a customer-list page fetch, giving the result and two status codes.
 */
package com.calririx.customtable.mine.view;

import com.calririx.customtable.mine.data.CustomData;

import java.util.List;

public interface IMineCustomerView {
    void FetchCustomerList(List<CustomData> result, int singleStatus, int status);
}
