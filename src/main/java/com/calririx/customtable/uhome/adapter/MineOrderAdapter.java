/*
 * Binds each MineOrderData to a mine_order_item row: an icon from its resource id, its info text,
 * and a count badge shown only when the count is above zero.
 */
package com.calririx.customtable.uhome.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uhome.data.MineOrderData;

import java.util.List;

public class MineOrderAdapter extends BaseQuickAdapter<MineOrderData,BaseViewHolder> {

    public MineOrderAdapter( @Nullable List<MineOrderData> data) {
        super(R.layout.mine_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderData item) {
        ImageView imageView = helper.getView(R.id.mine_order_img);
        imageView.setImageResource(item.getIcon_id());

        helper.setText(R.id.mine_order_info,item.getOrderInfo());

        TextView textView =helper.getView(R.id.order_number);
        // Concatenating with an empty string turns the int into its decimal text, so 3 shows "3".
        textView.setText(""+item.getOrderNumber());
        // Zero or negative counts hide the badge. The else branch makes the badge visible again on
        // a recycled row that had hidden it.
        if(item.getOrderNumber() <= 0){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
        }
    }
}
