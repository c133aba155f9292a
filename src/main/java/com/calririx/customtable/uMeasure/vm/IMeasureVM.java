/*
 * Declares the single call for loading measurement data for selected carts and a customer.
 */
package com.calririx.customtable.uMeasure.vm;

import java.util.List;

public interface IMeasureVM {
    void fetchMeasureData(List<String> selectedData, String customerID);
}
