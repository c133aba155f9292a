/*
 * Shows the user's orders in five tabs, one OrderListFragment per order state, and opens on the
 * tab whose index arrives in the intent. newIntent builds the intent from the application
 * instance, so callers need no context. onCreate fills the tab titles and fragments in initPage
 * before the pager adapter takes those lists. It then links the pager to the tab layout, which
 * creates the tabs that getTabAt selects.
 */
package com.calririx.customtable.uOrder.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.CustomVLAPP;
import com.calririx.customtable.databinding.ActivityMyOrderBinding;
import com.calririx.customtable.uOrder.adapter.OrderVPAdapter;
import com.calririx.customtable.uOrder.view.fragment.OrderListFragment;
import com.calririx.customtable.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener
{

    private Context mContext = null;
    private OrderVPAdapter adapter = null;
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ActivityMyOrderBinding mBinding = null;

    /**
     * Zero-based tab index taken from the "sign" extra. If the extra is missing, it is 0, which
     * opens 待付款.
     */
    private int tabId;

    public static Intent newIntent(int tabId)
    {
        Intent intent = new Intent(CustomVLAPP.getInstance(),MyOrderActivity.class);
        intent.putExtra("sign",tabId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        mContext = this;

        tabId = getIntent().getIntExtra("sign",0);

        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.tvTitle.setText("我的订单");
        mBinding.baseLine.titleBack.setOnClickListener(this);
        // Must run before the adapter is built, because the adapter receives the tabs and
        // fragments lists.
        initPage();

        adapter = new OrderVPAdapter(getSupportFragmentManager(),fragments,tabs);
        mBinding.vpOrder.setAdapter(adapter);
        // Creates the tab entries from the adapter's pages, so this must come before getTabAt.
        mBinding.tabVp.setupWithViewPager(mBinding.vpOrder);
        ListUtils.setIndicator(mBinding.tabVp,10,10);
        // getTabAt returns null for an index outside 0 to 4, so tabId must be a valid tab index
        // here.
        mBinding.tabVp.getTabAt(tabId).select();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private void initPage()
    {
        tabs.add("待付款");
        tabs.add("待确定");
        tabs.add("制作中");
        tabs.add("待发货");
        tabs.add("待收货");
        // The first argument runs 1 to 5 in the same order as the titles, so tab index i shows
        // state i+1. For example, tabId 2 selects 制作中 with newInstance(3, 1). Every fragment gets
        // 1 as its second argument.
        fragments.add(OrderListFragment.newInstance(1, 1));
        fragments.add(OrderListFragment.newInstance(2, 1));
        fragments.add(OrderListFragment.newInstance(3, 1));
        fragments.add(OrderListFragment.newInstance(4, 1));
        fragments.add(OrderListFragment.newInstance(5, 1));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
