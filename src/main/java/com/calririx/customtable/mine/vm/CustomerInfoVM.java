/*
 * Looks up one customer by id on the server and hands the result to an ICustomerInfo view.
 * FetchCustomerInfo wraps the id in a RequestData and sends it through the shared RetrofitFactory
 * instance with Network's compose step applied. A BaseObserver then reports back, and each of its
 * callbacks calls FetchCustomerInfoRS once.
 */
package com.calririx.customtable.mine.vm;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.mine.data.CustomerBean;
import com.calririx.customtable.mine.view.ICustomerInfo;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;

import java.util.HashMap;
import java.util.Map;

public class CustomerInfoVM {
    private ICustomerInfo mView = null;

    public CustomerInfoVM(ICustomerInfo view) {
        mView = view;
    }

    /**
     * The view gets the CustomerBean with status 1 on success. A server-reported error and a
     * thrown failure both give null with status 0, after the base observer's own handling runs
     * first.
     */
    public void FetchCustomerInfo(String customerId) {
        Map<String, Object> paramet = new HashMap<>();
        paramet.put("customerId", customerId);
        RequestData requestBody = new RequestData(paramet);
        RetrofitFactory.getInstance().FetchCustomerInfo(requestBody.getParam()).compose(Network.<CustomerBean>compose())
                .subscribe(new BaseObserver<CustomerBean>(new TypeToken<CustomerBean>() {}.getType()) {
                    @Override
                    protected void onHandleSuccess(CustomerBean data) {
                        mView.FetchCustomerInfoRS(data, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.FetchCustomerInfoRS(null, 0);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                        mView.FetchCustomerInfoRS(null, 0);
                    }
                });
    }

}
