/*
 * Requests one page of the customer list and passes it to an IMineCustomerView. Page and size go
 * to the server as strings. The type value is not sent and only comes back unchanged beside the
 * result: status 1 with the list, or 0 with null.
 */
package com.calririx.customtable.mine.vm;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.mine.data.CustomData;
import com.calririx.customtable.mine.view.IMineCustomerView;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCustomerVM {
    private IMineCustomerView mView = null;

    public MineCustomerVM(IMineCustomerView view) {
        mView = view;
    }

    public void FetchCustomerList(int page, int size, int type) {
        Map paramet = new HashMap<String, Object>();
        paramet.put("page", page + "");
        paramet.put("size", size + "");
        RequestData requestBody = new RequestData(paramet);
        // The anonymous TypeToken subclass keeps the generic List<CustomData> type at runtime
        // despite erasure, and that Type is what BaseObserver receives.
        RetrofitFactory.getInstance().FetchCustomerList(requestBody.getParam()).compose(Network.<List<CustomData>>compose())
                .subscribe(new BaseObserver<List<CustomData>>(new TypeToken<List<CustomData>>() {}.getType()) {
                    @Override
                    protected void onHandleSuccess(List<CustomData> data) {
                        mView.FetchCustomerList(data, 1, type);
                    }

                    // After the base handling runs, the view receives null and status 0 together
                    // with the same type value it was called with.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.FetchCustomerList(null, 0, type);
                    }
                });
    }
}
