/*
 * Binds each OrderData to the OrderView found in the row layout, which does all of the drawing
 * from that object.
 */
package com.calririx.customtable.uOrder.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.view.OrderView;

import java.util.List;

public class ConfirmItemAdapter extends BaseQuickAdapter<OrderData, BaseViewHolder> {
    public ConfirmItemAdapter(int layoutResId, @Nullable List<OrderData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderData item) {
        OrderView orderView = helper.getView(R.id.order_view);
        orderView.setData(item);
    }
}
