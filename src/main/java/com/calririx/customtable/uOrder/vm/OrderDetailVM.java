/*
 * Sends a cancel request for one order number and reports the outcome to its IOrderDetailView. A
 * success passes the response with status 1. An error passes null with status 0, after the base
 * observer's own error handling has run.
 */
package com.calririx.customtable.uOrder.vm;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uOrder.data.SiampleRS;
import com.calririx.customtable.uOrder.view.IOrderDetailView;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailVM {
    /**
     * The callback target, fixed at construction.
     */
    private IOrderDetailView mView = null;

    public OrderDetailVM(IOrderDetailView view) {
        mView = view;
    }

    /**
     * 根据订单号取消对应订单
     *
     * @param ordernumber 订单号
     */
    public void cancleOrder(String ordernumber) {

        // The order number is the only request field; RequestData turns the map into the parameter
        // passed to CancleOrder.
        Map<String, Object> map = new HashMap<>();
        map.put("ordernumber", ordernumber);
        RequestData data = new RequestData(map);

        RetrofitFactory
                .getInstance()
                .CancleOrder(data.getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<SiampleRS>(new TypeToken<SiampleRS>() {
                }.getType()) {
                    @Override
                    protected void onHandleSuccess(SiampleRS rs) {
                        // Status 1 marks success; unlike the list screen's cancel, no row position
                        // is carried back.
                        mView.CancleOrderRS(rs, 1);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // The base handling runs before the view is told, so both happen on every
                        // error.
                        super.onHandleError(code, msg);
                        mView.CancleOrderRS(null, 0);
                    }
                });
    }
}
