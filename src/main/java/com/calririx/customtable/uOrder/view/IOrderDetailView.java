/*
 * Callback that OrderDetailActivity implements to receive a cancel-order result and a status code.
 */
package com.calririx.customtable.uOrder.view;

import com.calririx.customtable.uOrder.data.SiampleRS;

public interface IOrderDetailView
{
    public void CancleOrderRS(SiampleRS data, int status);
}
