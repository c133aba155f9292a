/*
 * Shows one order received as a parcelable in the intent: its items, the customer's name, masked
 * phone and address, the order-info rows and the state title. It then chooses from the order type
 * which bottom buttons appear. onClick routes button taps, and onPay and onCancleClick branch on
 * the same type value that changeButtonState uses. For type 1, onPay asks OrderDetailVM to cancel
 * the order, and the result comes back through CancleOrderRS, which shows a toast and closes the
 * screen.
 */
package com.calririx.customtable.uOrder.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.databinding.ActivityOrderDetailBinding;
import com.calririx.customtable.uMeasure.view.MeasureActivity;
import com.calririx.customtable.uOrder.adapter.OrderDetailCodeAdapter;
import com.calririx.customtable.uOrder.adapter.OrderDetailRvSAdapter;
import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.uOrder.data.SiampleRS;
import com.calririx.customtable.uOrder.vm.OrderDetailVM;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.MyToast;
import com.calririx.customtable.view.KefuDialog;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.List;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, IOrderDetailView
{

    private OrderDetailRvSAdapter adapter =null;
    private ActivityOrderDetailBinding mBinding = null;
    private Context mContext = null;
    private List<OrderRVPdata.CartBean> mList = null;
    private OrderRVPdata mData = null;
    /**
     * Built with this activity as its IOrderDetailView, which is how cancel results reach
     * CancleOrderRS.
     */
    private OrderDetailVM mVM = null;


    public static Intent newIntent(Context context, OrderRVPdata data)
    {
        Intent intent  = new Intent(context,OrderDetailActivity.class);
        intent.putExtra("orderData",data);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        mVM = new OrderDetailVM(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        // initView uses mData with no null check, so the screen must be started through newIntent
        // with a non-null order.
        mData = getIntent().getParcelableExtra("orderData");
        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.tvTitle.setText("订单详情");
        mBinding.baseLine.titleBack.setOnClickListener(this);
        initView();
    }

    private void initView()
    {
        // The order's cart items, shown one row each in rvDetaile.
        mList = mData.getCart();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvDetaile.setLayoutManager(manager);
        adapter = new OrderDetailRvSAdapter(R.layout.orderdetail_son_item, mList);
        mBinding.rvDetaile.setAdapter(adapter);


        mBinding.customName.setText(mData.getName());
        // The phone must have at least 7 characters or substring throws. Characters 3 to 6 become
        // ****, e.g. 13812345678 shows 138****5678.
        String prefix = mData.getPhone().substring(0,3);
        String maskedPhone = prefix + "****" + mData.getPhone().substring(7);
        mBinding.customNumber.setText(maskedPhone);
        mBinding.addressData.setText(mData.getAddress());

        //订单信息
        LinearLayoutManager infoManager = new LinearLayoutManager(mContext);
        infoManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvOrderinfo.setLayoutManager(infoManager);
        // One row per order-info entry. onPay uses the value of the first row as the argument for
        // cancelling.
        OrderDetailCodeAdapter infoAdapter = new OrderDetailCodeAdapter(R.layout.order_detial_code_item,
                mData.getOrder_info());
        mBinding.rvOrderinfo.setAdapter(infoAdapter);

        //状态
        mBinding.titlrOrderState.setText(mData.getStatus());
        mBinding.goMeasureDetail.setOnClickListener(this);
        mBinding.btCancleOrder.setOnClickListener(this);
        mBinding.btPay.setOnClickListener(this);

        // Runs after the click listeners are attached, so a button that stays visible is already
        // wired.
        changeButtonState(mBinding.btCancleOrder,mBinding.btPay,mData.getType());


        //设置图层
        addShadow(mBinding.tableAddress,DisplayUtils.dp2px(mContext,1));
        addShadow(mBinding.tableOrderInfo,DisplayUtils.dp2px(mContext,1));
        addShadow(mBinding.tableOrderList,DisplayUtils.dp2px(mContext,2));

    }

    /**
     * Types 1, 2, 5 and 7 hide both buttons and the whole bottom bar. Type 3 shows only the pay
     * button, restyled as 联系客服 on a white background. Type 4 hides both buttons but keeps the bar.
     * Any other type leaves the layout's defaults.
     */
    private void changeButtonState(TextView cancle, TextView pay, int type)
    {
        switch (type)
        {
            case 1 :        //未支付

                cancle.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                mBinding.rlBottom.setVisibility(View.GONE);
                break;

            case 2 :

                cancle.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                mBinding.rlBottom.setVisibility(View.GONE);
                break;

            case 3 :     //制作中

                cancle.setVisibility(View.GONE);
                pay.setVisibility(View.VISIBLE);
                pay.setText("联系客服");
                pay.setTextColor(Color.parseColor("#666666"));
                pay.setBackgroundResource(R.drawable.shape_order_pay_white_bg);
                break;

            case 4 :       //准备发货

                cancle.setVisibility(View.GONE);
                pay.setVisibility(View.VISIBLE);
                pay.setText("确认收货");
                // This later call decides the final state, so for type 4 the button ends hidden
                // even though its text and background are set.
                pay.setVisibility(View.GONE);
                pay.setBackgroundResource(R.drawable.shape_order_pay_yellow_bg);
                break;

            case 5 :        //准备收货

                cancle.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                mBinding.rlBottom.setVisibility(View.GONE);
                break;

            case 7 :

                cancle.setVisibility(View.GONE);
                pay.setVisibility(View.GONE);
                mBinding.rlBottom.setVisibility(View.GONE);
                break;

            default:
                break;

        }
    }



    /**
     * Elevation is 1dp for the address and order-info cards and 2dp for the item list. The colors
     * and corner sizes are the same as in ConfirmClothPartActivity.
     */
    private void addShadow(View view,int Elevation)
    {
        ShadowDrawable.setShadowDrawable(view, Color.parseColor("#e0ffffff"),
                DisplayUtils.dp2px(mContext,8), Color.parseColor("#3b000000"),
                DisplayUtils.dp2px(mContext,8),0,Elevation);
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.title_back :

                finish();
                break;

            case R.id.go_measure_detail:        //量体数据详情
                // Opens the measurement details for this order's figure id, with a fixed mode
                // argument of 2.
                startActivity(MeasureActivity.newIntent(mContext,mData.getFigureId(),2));
                break;

            case R.id.bt_cancle_order :
                onCancleClick();
                break;

            case R.id.bt_pay :
                onPay();
                break;

            default:
                break;
        }
    }

    private void onPay()
    {
        // The branch depends on the order type. Types 4 and 5 only write a log line, type 1 asks
        // the view model to cancel the order, and type 3 opens a cancelable KefuDialog. Other
        // types do nothing.
        switch (mData.getType())
        {
            case 4 :

                Log.e("test","确认收货");
                break;

            case 5:

                Log.e("test","查看物流");
                break;

            case 1:
                // Throws if the order has no order-info rows, because the value of the first row
                // is the cancel key.
                mVM.cancleOrder(mData.getOrder_info().get(0).getValue());
                break;

            case 3:
                KefuDialog dialog = new KefuDialog(mContext);
                dialog.builder().setCancelable(true).show();
                break;

            default:
                break;


        }
    }

    private void onCancleClick()
    {
        // Only type 4 reacts, by logging. Every other type ignores the tap.
        switch (mData.getType())
        {
            case 4 :

                Log.e("test","查看物流");
                break;

            default:
                break;
        }
    }


    @Override
    public void CancleOrderRS(SiampleRS data, int status)
    {
        // The data and status arguments are not read. The screen reacts only when the order type
        // is 1, the only case in which onPay calls cancleOrder. It then shows a toast and closes.
        if (mData.getType() == 1 )
        {
            MyToast.makeText("取消订单成功");
            finish();
        }
    }
}
