/*
 * Binds each order card: a shadowed background, a status label, a nested list of its cart items,
 * and bottom buttons chosen by the order type. Each bind creates a fresh layout manager and
 * OrderListSAdapter for the inner list. A tap on any inner item opens the detail screen for the
 * whole order. Taps on the cancel and pay buttons are registered as child clicks, which the screen
 * owning this adapter handles through its child-click listener.
 */
package com.calririx.customtable.uOrder.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.uOrder.view.OrderDetailActivity;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.List;

public class OrderListPAdapter extends BaseQuickAdapter<OrderRVPdata, BaseViewHolder> {

    public OrderListPAdapter(int layoutResId, @Nullable List<OrderRVPdata> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderRVPdata item) {
        // Colors are ARGB hex strings, and sizes are converted from dp to pixels for the current
        // device.
        ShadowDrawable.setShadowDrawable(helper.getConvertView(), Color.parseColor("#e0ffffff"),
                DisplayUtils.dp2px(mContext,8),Color.parseColor("#24000000"),DisplayUtils.dp2px(mContext,8),1,DisplayUtils.dp2px(mContext,1));
        TextView orderState = helper.getView(R.id.store_order_state);
        orderState.setText(item.getStatus());
        // The label is unselected only for type 7 and selected for every other type.
        orderState.setSelected(item.getType() != 7);
        TextView cancelOrder = helper.getView(R.id.bt_cancle_order);
        TextView btPay = helper.getView(R.id.bt_pay);
        TextView payState = helper.getView(R.id.pay_state);
        RelativeLayout mRLConfirmOrder = helper.getView(R.id.rl_bottom);
        LinearLayoutManager clothListManager = new LinearLayoutManager(mContext);
        RecyclerView clothList = helper.getView(R.id.rv_son_list);
        clothList.setLayoutManager(clothListManager);
        OrderListSAdapter clothAdapter = new OrderListSAdapter(R.layout.myorderlist_son_item, item.getCart());
        clothList.setAdapter(clothAdapter);
        // The tapped position is ignored, because every inner row leads to the same order.
        clothAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mContext.startActivity(OrderDetailActivity.newIntent(mContext,item));
            }
        });
        //根据type确定按钮状态
        changeButtonState(cancelOrder, btPay, payState, mRLConfirmOrder, item.getType());

        // These ids feed the adapter's child-click callback, so the owner decides what cancel and
        // pay actually do.
        helper.addOnClickListener(R.id.bt_cancle_order);
        helper.addOnClickListener(R.id.bt_pay);


    }

    /**
     * Only types 1 to 5 change the buttons here. Type 1 turns btPay into a cancel button, 2 shows the
     * payment state, 3 shows contact support, and 5 hides the bottom bar, which a recycled row
     * shows again for every other type.
     */
    private void changeButtonState(TextView cancelOrder, TextView btPay, final TextView payState, RelativeLayout mRLConfirmOrder, int type) {
        mRLConfirmOrder.setVisibility(View.VISIBLE);
        // Types without a case keep whatever button visibility and text the recycled row last had;
        // only the bottom bar is reset above.
        switch (type) {
            case 1:
                cancelOrder.setVisibility(View.GONE);
                btPay.setVisibility(View.VISIBLE);
                // The pay button is reused as the cancel button, with a white background and grey
                // text, while the real cancel button stays hidden.
                btPay.setText("取消订单");
                btPay.setTextColor(Color.parseColor("#666666"));

                btPay.setBackground(mContext.getResources().getDrawable(R.drawable.shape_order_pay_white_bg));

                payState.setVisibility(View.GONE);


                break;
            case 2:
                cancelOrder.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                payState.setVisibility(View.VISIBLE);

                // The text is set on a button that is already hidden, so for type 2 only payState
                // is visible.
                btPay.setText("支付完成");

                break;
            case 3:
                cancelOrder.setVisibility(View.GONE);
                btPay.setVisibility(View.VISIBLE);
                btPay.setText("联系客服");

                btPay.setBackgroundResource(R.drawable.shape_order_pay_white_bg);
                btPay.setTextColor(Color.parseColor("#666666"));
                payState.setVisibility(View.GONE);

                break;
            case 4:
                cancelOrder.setVisibility(View.GONE);
                cancelOrder.setBackgroundResource(R.drawable.shape_order_pay_white_bg);
                cancelOrder.setText("查看物流");

                cancelOrder.setTextColor(mContext.getResources().getColor(R.color.tv_normal_color));

                btPay.setVisibility(View.VISIBLE);
                btPay.setBackgroundResource(R.drawable.shape_order_pay_yellow_bg);
                btPay.setText("确认收货");
                btPay.setTextColor(Color.WHITE);
                payState.setVisibility(View.GONE);
                // This later GONE overrides the VISIBLE set above, so for type 4 both buttons end
                // hidden and only their text and backgrounds change.
                btPay.setVisibility(View.GONE);

                break;
            case 5:
                cancelOrder.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btPay.setBackgroundResource(R.drawable.shape_order_pay_white_bg);
                btPay.setText("查看物流");

                payState.setVisibility(View.GONE);
                mRLConfirmOrder.setVisibility(View.GONE);
                break;


        }
    }


}
