/*
 * Binds one cart item inside an order card: its picture when present, its name, and its quantity
 * shown as x followed by the number.
 */
package com.calririx.customtable.uOrder.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

import java.util.List;

public class OrderListSAdapter extends BaseQuickAdapter<OrderRVPdata.CartBean,BaseViewHolder> {
    public OrderListSAdapter(int layoutResId, @Nullable List<OrderRVPdata.CartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRVPdata.CartBean item) {
        ImageView imageView = helper.getView(R.id.cloth_img);
        if(item.getPicture()!=null) {
            ImageUtils.loadBasicImg(mContext,item.getPicture(),
                    imageView);
        }
        helper.setText(R.id.custom_name, item.getName());
        // The number is concatenated as text, so a quantity of 3 shows as x3.
        helper.setText(R.id.cloth_count, "x"+item.getNumber());
    }
}
