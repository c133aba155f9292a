/*
 * Shows the user's customers in a three-column grid with pull-to-refresh and paged load-more, 20
 * per page. Refresh and load-more both call the view model with a page index and a mode. The view
 * model answers through FetchCustomerList. There, mode 0 replaces the list and mode 1 appends to
 * it, and the refresh layout is told whether the request worked and whether more pages remain.
 * Tapping a customer opens the profile screen for that customer's id.
 */
package com.calririx.customtable.mine.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.CustomVLAPP;
import com.calririx.customtable.databinding.ActivityMineBinding;
import com.calririx.customtable.mine.adapter.MineCustomAdapter;
import com.calririx.customtable.mine.data.CustomData;
import com.calririx.customtable.mine.vm.MineCustomerVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineCustomerActivity extends BaseActivity implements View.OnClickListener, IMineCustomerView {
    private ActivityMineBinding mBinding = null;
    private Context mContext = null;
    /**
     * The adapter is given this same list, so it is changed in place and then notifyDataSetChanged
     * is called.
     */
    private List<CustomData> mdata = new ArrayList<>();
    private MineCustomerVM mVm = null;
    private MineCustomAdapter mAdapter = null;
    /**
     * Page numbers start at 1. The value is reset on refresh and moved forward before each
     * load-more.
     */
    private int mPagerIndex = 1;

    public static Intent newIntent(int sign){
        Intent intent = new Intent(CustomVLAPP.getInstance(),MineCustomerActivity.class);
        intent.putExtra("sign",sign);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(MineCustomerActivity.this, R.layout.activity_mine);
        mContext = MineCustomerActivity.this;
        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.tvTitle.setText("我的客户");
        mBinding.baseLine.titleBack.setOnClickListener(this);
        //数据池 初始化
        mVm = new MineCustomerVM(this);
        initRv();
        // The first load uses mode 0, so it fills the grid the same way a pull-to-refresh does.
        mVm.FetchCustomerList(mPagerIndex,20,0);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPagerIndex = 1;
                mVm.FetchCustomerList(mPagerIndex,20,0);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index is raised before the request. If that request fails, the callback
                // lowers it again, so the next attempt asks for the same page.
                mPagerIndex++;
                mVm.FetchCustomerList(mPagerIndex,20,1);
            }
        });
    }


    private void initRv(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        mBinding.rvMineCustom.setLayoutManager(gridLayoutManager);
        mAdapter = new MineCustomAdapter(R.layout.mine_custom_rv_item,mdata);
        mBinding.rvMineCustom.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // The position indexes mdata directly, which is the list the adapter renders.
               startActivity(CustomerInfoActivity.newIntent(0,mdata.get(position).getCustomerId()));
            }
        });
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.title_back){
            finish();
        }
    }

    @Override
    public void FetchCustomerList(List<CustomData> result, int singleStatus, int status) {
        // A failed request (null) changes nothing; a failed load-more asks for the same page again.
        if(result == null){
            mBinding.refresh.finishRefresh(false);
            mBinding.refresh.finishLoadMore(false);
            if(status == 1){
                mPagerIndex--;
            }
            return;
        }
        // Mode 0 replaces everything with the new first page.
        if(status == 0){
            mdata.clear();
            mdata.addAll(result);
            mBinding.refresh.finishRefresh(true);
        }else {
            mdata.addAll(result);
            mBinding.refresh.finishLoadMore(true);
            // A page shorter than 20 means it is the last one. For example, 13 results on page 3
            // stop any further load-more.
            if(result.size()<20){
                //没有更多了
                mBinding.refresh.finishLoadMoreWithNoMoreData();
            }
        }

        // Both modes share one full redraw of the grid.
        mAdapter.notifyDataSetChanged();
    }
}
