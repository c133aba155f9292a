/*
 * Loads the data for the custom preview page and hands it to an ICustomFG view through
 * FetchFormateRS. The view gets the card list with flag 1 on success, or null with flag 0 on
 * error.
 */
package com.calririx.customtable.uhome.view.VM;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uhome.data.CustomCardBean;
import com.calririx.customtable.uhome.view.iView.ICustomFG;

import java.lang.reflect.Type;
import java.util.List;

public class CustomFragmentFGVM implements ICustomFGVM {
    private Context mContext = null;
    private ICustomFG fg = null;

    public CustomFragmentFGVM(Context context, ICustomFG fg) {
        mContext = context;
        this.fg = fg;
    }

    @Override
    public void FetchFormatData() {
        // A TypeToken keeps the generic element type, which would otherwise be erased at runtime,
        // so BaseObserver can parse the response into List<CustomCardBean>.
        Type type = new TypeToken<List<CustomCardBean>>() {
        }.getType();
        RetrofitFactory.getInstance()
                .GetFormat()
                .compose(Network.compose())
                .subscribe(new BaseObserver<List<CustomCardBean>>(type) {
                    @Override
                    protected void onHandleSuccess(List<CustomCardBean> customCardBeans) {
                        fg.FetchFormateRS(customCardBeans, 1);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        fg.FetchFormateRS(null, 0);
                    }
                });
    }


}
