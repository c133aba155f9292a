/*
 * Backs a design list screen with three server calls: paging the list of designs, fetching cart
 * details for chosen ids, and deleting designs by id. Each call builds a parameter map, wraps it
 * in RequestData and sends it through the shared RetrofitFactory instance with Network's compose
 * step. It then answers the IMineDesignView through a BaseObserver. The class holds only the view
 * reference, so the three calls share no other state.
 */
package com.calririx.customtable.mine.vm;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.mine.data.DesignData;
import com.calririx.customtable.mine.view.IMineDesignView;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uOrder.data.SiampleRS;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineDesignVm {
    private IMineDesignView mView = null;

    public MineDesignVm(IMineDesignView view) {
        mView = view;
    }

    /**
     * Page and size are sent as strings, so page 2 and size 10 become "2" and "10". Type stays
     * local and is echoed to FetchDesignListRS, with status 1 and the list or status 0 and null.
     */
    public void FetchDesignList(int page, int size, int type) {
        Map paramet = new HashMap<String, Object>();
        paramet.put("page", page + "");
        paramet.put("size", size + "");
        RequestData requestBody = new RequestData(paramet);
        RetrofitFactory.getInstance().FetchDesignList(requestBody.getParam()).compose(Network.<List<DesignData>>compose())
                .subscribe(new BaseObserver<List<DesignData>>(new TypeToken<List<DesignData>>() {}.getType()) {
                    @Override
                    protected void onHandleSuccess(List<DesignData> data) {
                        mView.FetchDesignListRS(data, 1, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.FetchDesignListRS(null, 0, type);
                    }
                });
    }

    /**
     * The whole id list goes under the key cartId. Only a successful reply reaches the view, as a
     * list of OrderData with status 1.
     */
    public void requestClothPart(List<String> ids) {
        Map<String,Object> paramet = new HashMap<>();
        paramet.put("cartId",ids);
        RequestData requestData = new RequestData(paramet);
        RetrofitFactory.getInstance().FetchCartDetail(requestData.getParam()).compose(Network.<List<OrderData>>compose())
                .subscribe(new BaseObserver<List<OrderData>>(new TypeToken<List<OrderData>>() {}.getType()) {
                    @Override
                    protected void onHandleSuccess(List<OrderData> data) {
                        mView.requestClothPart(data, 1);
                    }
                });
    }

    /**
     * Sends the ids under the same cartId key as requestClothPart. On success it passes the
     * SiampleRS reply to DeletDesignRS with status 1.
     */
    public void deletSomeDesign(List<String> ids) {
        Map<String, Object> parament = new HashMap<>();
        parament.put("cartId", ids);
        RequestData requestBody = new RequestData(parament);
        RetrofitFactory.getInstance().DeletDesign(requestBody.getParam()).compose(Network.<SiampleRS>compose())
                .subscribe(new BaseObserver<SiampleRS>(new TypeToken<SiampleRS>() {
                }.getType()) {
                    @Override
                    protected void onHandleSuccess(SiampleRS data) {
                        mView.DeletDesignRS(data, 1);
                    }
                });
    }
}
