/*
 * Reuses AlertDialog's layout with the message hidden and the input shown. It sends the trimmed
 * number to the customer lookup through RetrofitFactory, Network.compose and BaseObserver. Only
 * onHandleSuccess closes the dialog and hands the customer to the listener; any other outcome is
 * left to BaseObserver.
 */
package com.calririx.customtable.view;

import android.content.Context;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uMeasure.data.CustomerID;
import com.calririx.customtable.utils.MyToast;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 输入顾客手机号，查到顾客后关闭并回调 isSucess(顾客, 1)。
 * 号码为空只提示；查不到时 BaseObserver 提示服务端的消息，对话框留着可重输。
 */
public class PhoneDialog extends AlertDialog {
    private PhoneUpRSLinstener mListener = null;

    public PhoneDialog(Context context) {
        super(context);
    }

    @Override
    public PhoneDialog builder() {
        super.builder();
        mTitle.setText(R.string.phone_title);
        mMsg.setVisibility(View.GONE);
        mEdit.setVisibility(View.VISIBLE);
        // Cancel keeps setButton's wrapper and just closes.
        setNegativeButton(mContext.getString(R.string.dialog_cancel), null);
        setPositiveButton(mContext.getString(R.string.dialog_ok), null);
        // 确定不直接关闭，等查询结果
        mPos.setOnClickListener(v -> fetchCustomer(mEdit.getText().toString().trim()));
        return this;
    }

    @Override
    public PhoneDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public PhoneDialog setPhoneUpRSListener(PhoneUpRSLinstener listener) {
        mListener = listener;
        return this;
    }

    private void fetchCustomer(String phone) {
        if (phone.isEmpty()) {
            MyToast.makeText(mContext.getString(R.string.phone_empty));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The TypeToken captures CustomerID as a generic Type at runtime, which is passed to
        // BaseObserver's constructor.
        Type type = new TypeToken<CustomerID>() {
        }.getType();
        RetrofitFactory.getInstance()
                .FetchCustomer(new RequestData(params).getParam())
                .compose(Network.<CustomerID>compose())
                .subscribe(new BaseObserver<CustomerID>(type) {
                    @Override
                    protected void onHandleSuccess(CustomerID data) {
                        mDialog.dismiss();
                        if (mListener != null) {
                            // The second argument is always 1 here.
                            mListener.isSucess(data, 1);
                        }
                    }
                });
    }

    public interface PhoneUpRSLinstener {
        void isSucess(CustomerID data, int sign);
    }
}
