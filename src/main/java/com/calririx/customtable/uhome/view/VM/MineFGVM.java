/*
 * Fetches the user's order counts and passes them to an IMineFGView via FetchOrderNumberRS with
 * flag 1. Only the success path reports to the view here; failures go to BaseObserver's own
 * handling.
 */
package com.calririx.customtable.uhome.view.VM;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uhome.view.fragment.mine.IMineFGView;

import java.util.List;

public class MineFGVM{
    private IMineFGView mView = null;

    public MineFGVM(IMineFGView view) {
        this.mView = view;
    }

    public void FetchOrderNumber() {
        RetrofitFactory.getInstance()
                .FetchOderNumber()
                .compose(Network.compose())
                .subscribe(new BaseObserver<List<Integer>>(new TypeToken<List<Integer>>() {
                }.getType()) {
                    @Override
                    protected void onHandleSuccess(List<Integer> counts) {
                        mView.FetchOrderNumberRS(counts, 1);
                    }
                });
    }


}
