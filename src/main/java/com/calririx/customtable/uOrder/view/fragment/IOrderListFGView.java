/*
 * Callbacks the order list view model uses to hand back a fetched page or a cancel result, each
 * with a status flag of 1 for success and 0 for failure.
 */
package com.calririx.customtable.uOrder.view.fragment;

import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.uOrder.data.SiampleRS;

import java.util.List;

public interface IOrderListFGView {
    void FetchOrderlistRS(List<OrderRVPdata> list, int reqType, int status);

    void CancleOrderRS(SiampleRS srs, int position, int status);
}
