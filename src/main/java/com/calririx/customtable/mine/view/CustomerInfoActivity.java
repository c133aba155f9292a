/*
 * Shows one customer's profile in two cards, a vertical list of basic information and a
 * three-column grid of body records. The flow starts in onCreate: it reads the customer id from
 * the intent, binds both adapters to lists the activity owns, and asks the view model to fetch
 * data. The view model reports back through FetchCustomerInfoRS, which rebuilds both lists in
 * place with inserted header rows and then tells the adapters to redraw.
 */
package com.calririx.customtable.mine.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.CustomVLAPP;
import com.calririx.customtable.databinding.ActivityCustomerinfoBinding;
import com.calririx.customtable.mine.adapter.CustomerBodyAdapter;
import com.calririx.customtable.mine.adapter.CustomerInfoAdapter;
import com.calririx.customtable.mine.data.CustomerBaseBean;
import com.calririx.customtable.mine.data.CustomerBean;
import com.calririx.customtable.mine.vm.CustomerInfoVM;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoActivity extends BaseActivity implements ICustomerInfo, View.OnClickListener {
    private Context mContext = null;
    private ActivityCustomerinfoBinding mBinding = null;//数据绑定
    private CustomerInfoAdapter mBaseInfoAdapter = null;//基本信息 适配器
    private CustomerBodyAdapter mBodyAdapter = null;//主体 适配器

    /**
     * Each adapter is given these same list objects, so they are cleared and refilled rather than
     * replaced; a new list would leave the adapters showing stale data.
     */
    private List<CustomerBaseBean> mBaseInfoList = new ArrayList<>();
    private List<CustomerBaseBean> mBodyList = new ArrayList<>();

    private int mSign = 0;
    private String mCustomerId = null;
    private CustomerInfoVM mVm = null;
    /**
     * The extra keys "sign" and "customerId" must match the ones read back in onCreate.
     */
    public static Intent newIntent(int sign,String customerId){
        Intent intent = new Intent(CustomVLAPP.getInstance(),CustomerInfoActivity.class);
        intent.putExtra("sign",sign);
        intent.putExtra("customerId",customerId);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = CustomerInfoActivity.this;
        //初始化 布局和 组件
        mBinding = DataBindingUtil.setContentView(CustomerInfoActivity.this,R.layout.activity_customerinfo);
        //初始化参数
        Intent intent = getIntent();
        mSign = intent.getIntExtra("sign",0);
        mCustomerId = intent.getStringExtra("customerId");
        //标题
        mBinding.baseLine.tvTitle.setText("客户资料");
        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.titleBack.setOnClickListener(this);
        //初始化 网络交互模块
        mVm = new CustomerInfoVM(this);
        //设置 基本信息
        initBaseRV();
        //设置 身体数据
        initBodyRV();
        //阴影设置
        addShadow(mBinding.baseRv,DisplayUtils.dp2px(mContext,1));
        addShadow(mBinding.bodyRv,DisplayUtils.dp2px(mContext,1));
        // The fetch is started only after both adapters exist, because the result callback
        // notifies them.
        mVm.FetchCustomerInfo(mCustomerId);
    }

    /**
     * Draws a rounded, translucent white background with an 8dp corner and an 8dp dark shadow,
     * offset vertically by Y pixels and not horizontally.
     */
    private void addShadow(View view,int Y){
        ShadowDrawable.setShadowDrawable(  view
                , Color.parseColor("#e0ffffff")
                ,DisplayUtils.dp2px(mContext,8) //圆角值
                , Color.parseColor("#3b000000")
                , DisplayUtils.dp2px(mContext,8)//阴影大小
                , 0 //X阴影偏移
                , Y  //Y阴影偏移
        );
    }
    /**
     * Each grid row has three cells. Header rows of type 11 and 13 take the full width, and every
     * other entry fills one cell. For example, a title followed by four records lays out as one
     * full row, then a row of three records, then one record alone.
     */
    private void initBodyRV() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
              // The lookup indexes mBodyList directly, so it relies on that list matching what the
              // adapter shows.
              switch (mBodyList.get(position).getItemType()){
                  case 11:
                      return 3;
                  case 13:
                      return 3;
                      default:
                          return 1;
              }

            }
        });
        mBodyAdapter = new CustomerBodyAdapter(mContext, mBodyList);
        mBinding.bodyRv.setAdapter(mBodyAdapter);
        mBinding.bodyRv.setLayoutManager(gridLayoutManager);
    }

    private void initBaseRV(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.baseRv.setLayoutManager(linearLayoutManager);

        mBaseInfoAdapter = new CustomerInfoAdapter(mContext,mBaseInfoList);
        mBinding.baseRv.setAdapter(mBaseInfoAdapter);
    }


    @Override
    public void FetchCustomerInfoRS(CustomerBean result, int status) {
        if(status == 1){
            //数据显示
            mBaseInfoList.clear();
            CustomerBaseBean infoTitleBean = new CustomerBaseBean(11);
            infoTitleBean.setKey("基本信息");
            mBaseInfoList.add(infoTitleBean);
            // Inserts a type-11 header keyed "基本信息" ahead of the base entries.
            mBaseInfoList.addAll(result.getBase());

            mBodyList.clear();
            CustomerBaseBean bodyTitleBean = new CustomerBaseBean(11);
            bodyTitleBean.setKey("身体数据记录");
            mBodyList.add(bodyTitleBean);
            // The body list is laid out as a type-11 title, then group 0, a type-13 divider, group
            // 1, another type-13 divider and group 2. This needs getBody() to hold at least three
            // groups, or get() throws.
            mBodyList.addAll(result.getBody().get(0));
            CustomerBaseBean upBodyTitleBean = new CustomerBaseBean(13);
            mBodyList.add(upBodyTitleBean);
            mBodyList.addAll(result.getBody().get(1));
            CustomerBaseBean nextBodyTitleBean = new CustomerBaseBean(13);
            mBodyList.add(nextBodyTitleBean);
            mBodyList.addAll(result.getBody().get(2));
            mBaseInfoAdapter.notifyDataSetChanged();
            mBodyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the title-back view uses this listener, so any click here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
