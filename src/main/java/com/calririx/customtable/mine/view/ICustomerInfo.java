/*
 * Callback for a customer-profile fetch, giving the result and a status code.
 */
package com.calririx.customtable.mine.view;

import com.calririx.customtable.mine.data.CustomerBean;

public interface ICustomerInfo {

    void FetchCustomerInfoRS(CustomerBean infoBean,int status);
}
