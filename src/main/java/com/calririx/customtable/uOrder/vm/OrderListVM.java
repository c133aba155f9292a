/*
 * Connects the order list screen to the network. Each method packs its arguments into a map, wraps
 * it in RequestData, sends it through RetrofitFactory with Network.compose() applied, and reports
 * to the IOrderListFGView it was built with. A fetch carries the caller's action back unchanged,
 * so the view knows whether to replace or extend its list. A cancel carries back the row position,
 * which is never sent to the server. Status 1 means success and 0 failure.
 */
package com.calririx.customtable.uOrder.vm;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.uOrder.data.SiampleRS;
import com.calririx.customtable.uOrder.view.fragment.IOrderListFGView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListVM {
    /**
     * Receives every result; set once in the constructor.
     */
    private IOrderListFGView mView = null;

    public OrderListVM(IOrderListFGView view) {
        this.mView = view;
    }

    /**
     * 根据type类型，获取订单对应的列表
     *
     * @param type   订单类型
     * @param page   查询页码
     * @param size   每页显示数量
     * @param action 0刷新/1加载
     */
    public void FetchOrderList(int type, int page, int size, int action) {
        // action is handed back with the result, which tells the fragment whether to replace or
        // append.

        Map<String, Object> map = new HashMap<>();
        // Numbers are sent as strings, for example page 2 becomes "2".
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("size", size + "");
        RequestData requestData = new RequestData(map);

        RetrofitFactory.getInstance()
                .FetchOrderList(requestData.getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<List<OrderRVPdata>>(new TypeToken<List<OrderRVPdata>>() {
                }.getType()) {
                    @Override
                    protected void onHandleSuccess(List<OrderRVPdata> list) {
                        // The list goes back with status 1; on a load-more the fragment treats an
                        // empty one as the end of the data.
                        mView.FetchOrderlistRS(list, action, 1);
                    }

                    // A failed fetch (server error or network) hands back a null list with status 0.
                    @Override
                    protected void Error() {
                        mView.FetchOrderlistRS(null, action, 0);
                    }
                });
    }

    /**
     * 根据订单号取消对应订单
     *
     * @param ordernumber 订单号
     */
    public void cancleOrder(String ordernumber, int position) {

        Map<String, Object> map = new HashMap<>();
        // Only the order number is sent; position stays local and is echoed back so the fragment
        // can remove the right row.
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
                        // Success reports status 1 with the parsed response and the original row
                        // position.
                        mView.CancleOrderRS(rs, position, 1);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // The base handling runs first, then the view gets a null response with
                        // status 0 and leaves its list unchanged.
                        super.onHandleError(code, msg);
                        mView.CancleOrderRS(null, position, 0);
                    }
                });
    }
}
