/*
 * Shows each order-info entry as a title and body pair, with a full-width colon appended to the
 * key so the row reads as key, colon, value.
 */
package com.calririx.customtable.uOrder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uOrder.data.OrderRVPdata;

import java.util.List;

public class OrderDetailCodeAdapter extends BaseQuickAdapter<OrderRVPdata.OrderInfoBean, BaseViewHolder> {

    public OrderDetailCodeAdapter(int layoutResId, @Nullable List<OrderRVPdata.OrderInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRVPdata.OrderInfoBean item) {
        helper.setText(R.id.code_title,item.getKey()+"：");
        helper.setText(R.id.code_body,item.getValue());
    }
}
