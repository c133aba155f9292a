/*
 * Lists the order items passed in through the intent and offers a step that asks for a customer
 * phone number, then opens the measuring screen. newIntent packs the items under "data" and the
 * sign under "sign", and onCreate reads both back before initView builds the adapter, so the list
 * is set before it is shown. A sign of 2 hides the write-body-data view. When the phone dialog
 * succeeds, createBodyData collects each item's cart id and sends them with the customer id and
 * the sign to MeasureActivity.
 */
package com.calririx.customtable.uOrder.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.databinding.ActivityConfirmOrderBinding;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uMeasure.data.CustomerID;
import com.calririx.customtable.uMeasure.view.MeasureActivity;
import com.calririx.customtable.uOrder.adapter.ConfirmItemAdapter;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.view.PhoneDialog;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

public class ConfirmClothPartActivity extends BaseActivity implements View.OnClickListener
{

    private ActivityConfirmOrderBinding mBinding = null;
    private Context mContext =  null;
    /**
     * Order items taken from the intent; their cart ids are collected later in createBodyData.
     */
    private List<OrderData> data = null;
    private ConfirmItemAdapter adapter = null;
    /**
     * Defaults to 0 when the extra is absent. Only the value 2 changes this screen, by hiding the
     * write-body-data view in initView.
     */
    private int mSign = 0;

    public static Intent newIntent(Context context, ArrayList<OrderData> data, int sign)
    {
        Intent intent = new Intent(context,ConfirmClothPartActivity.class);
        intent.putParcelableArrayListExtra("data",data);
        intent.putExtra("sign",sign);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        data = intent.getParcelableArrayListExtra("data");
        mSign = intent.getIntExtra("sign",0);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_confirm_order);
        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.titleBack.setOnClickListener(this);
        initView();
    }

    private void initView()
    {
        // Same shadow styling as OrderDetailActivity's addShadow, with a 2dp elevation.
        addShadow(mBinding.rlBg, DisplayUtils.dp2px(mContext,2));
        mBinding.rclOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConfirmItemAdapter(R.layout.item_my_order,data);
        mBinding.rclOrder.setAdapter(adapter);
        /**
         * 如果定制量体跳过的
         */
        if (mSign == 2)
        {
            mBinding.writeBodyData.setVisibility(View.GONE);
        }
    }


    public void addShadow(View view,int Elevation)
    {
        ShadowDrawable.setShadowDrawable(view, Color.parseColor("#e0ffffff"),
                DisplayUtils.dp2px(mContext,8), Color.parseColor("#3b000000"),
                DisplayUtils.dp2px(mContext,8),0,Elevation);
    }



    public void createBodyData(View v)
    {
        PhoneDialog dialog = new PhoneDialog(mContext);
        // The dialog cannot be dismissed by touching outside it, so the user must finish it
        // through its own controls.
        dialog.builder().setCancelable(false).setPhoneUpRSListener(new PhoneDialog.PhoneUpRSLinstener()
        {
            @Override public void isSucess(CustomerID customer, int sign)
            {
                // Only a dialog result of 1 continues to the measuring screen. Any other value
                // returns without doing anything.
                if (sign != 1)
                {
                    return;
                }

                ArrayList<String> ids = new ArrayList<>();
                // Keeps the list order. For example, two items with cart ids a and b give ids [a,
                // b].
                for (int i = 0;i < ConfirmClothPartActivity.this.data.size();i++)
                {
                    ids.add(ConfirmClothPartActivity.this.data.get(i).getCartId());
                }

                // mSign is forwarded unchanged.
                startActivity(MeasureActivity.newIntent(mContext,ids,customer.getCustomerId(),mSign));

            }
        }).show();
    }

    @Override public void onClick(View v)
    {
        if (v.getId() == R.id.title_back)
        {
            finish();
        }
    }
}
