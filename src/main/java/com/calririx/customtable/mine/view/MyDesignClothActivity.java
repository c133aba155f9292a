/*
 * Shows the user's saved designs in a three-column grid, loaded twenty at a time through
 * MineDesignVm. MineDesignVm reports back through FetchDesignListRS, requestClothPart and
 * DeletDesignRS. Batch mode is entered by a long press or the title button. It sets each item's
 * showNormal flag so selection controls appear, and it reveals a bottom bar. The bar's pay and
 * delete actions gather the selected items' cart ids. The list mdata, the page counter mPage and
 * the flag isBatchMode are shared by the listeners and the callbacks, and every change to mdata is
 * followed by notifying the adapter.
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
import com.calririx.customtable.databinding.ActivityMyDesginBinding;
import com.calririx.customtable.mine.adapter.MineDesignAdapter;
import com.calririx.customtable.mine.data.DesignData;
import com.calririx.customtable.mine.vm.MineDesignVm;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uCustom.view.UnityActivity;
import com.calririx.customtable.uOrder.data.SiampleRS;
import com.calririx.customtable.uOrder.view.ConfirmClothPartActivity;
import com.calririx.customtable.utils.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设计作品列表
 */
public class MyDesignClothActivity extends BaseActivity implements View.OnClickListener ,IMineDesignView{
    /**
     * 初始化参数
     */
    private ActivityMyDesginBinding mBinding = null;
    private Context mContext = null;
    /**
     * The adapter is built over this list in initRv, and it is only cleared, refilled or trimmed
     * in place, never reassigned.
     */
    private List<DesignData> mdata = new ArrayList<DesignData>();

    /**
     * True while items show their selection controls; onResume always resets it to false.
     */
    private boolean isBatchMode = false; //批量管理是否完成
    private MineDesignAdapter mDesignAdapter = null;

    private MineDesignVm mVm = null; //管理我的设计

    /**
     * Filled by fetchSelectedList with the same items whose ids it returns, so delete can remove
     * exactly those objects from mdata.
     */
    private List<DesignData> mDeletData = new ArrayList<>(); //选中待删除的数据
    /**
     * Kept up to date by the checkbox clicks instead of being recounted, and reset to zero
     * whenever every select flag is cleared.
     */
    private int mCheckNunber = 0; //展示选中个数
    /**
     * Page of the last request: refresh and onResume set it to 1, and load-more increments it
     * before asking.
     */
    private int mPage = 1;//分页

    public static Intent newIntent(int sign){
        Intent intent = new Intent(CustomVLAPP.getInstance(),MyDesignClothActivity.class);
        intent.putExtra("sign",sign);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_desgin);
        mContext = this;
        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.tvTitle.setText("我的设计作品");
        mBinding.baseLine.titleRight.setText("批量管理");
        mBinding.baseLine.titleRight.setVisibility(View.VISIBLE);
        mBinding.baseLine.titleRight.setOnClickListener(this);
        mBinding.baseLine.titleBack.setOnClickListener(this);
        mBinding.rlBottom.setVisibility(View.GONE);
        mBinding.designDelet.setSelected(true);

        // The activity passes itself as the view, so the view model's results come back through
        // the callbacks below.
        mVm  = new MineDesignVm(this);
        // initRv needs mContext and mBinding, which are set above.
        initRv();

        mBinding.designPay.setOnClickListener(this);
        mBinding.designDelet.setOnClickListener(this);

        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                // The third argument 0 asks for a replacing load and 1 for an appending one,
                // matching sign in FetchDesignListRS.
                mVm.FetchDesignList(mPage,20,0);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPage +=1;
                mVm.FetchDesignList(mPage,20,1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen comes to the front, page 1 is reloaded and batch mode is dropped,
        // for example after returning from the editor.
        mPage = 1;
        mVm.FetchDesignList(mPage,20,0);
        isBatchMode = false;

        mBinding.baseLine.titleRight.setText("批量管理");
        mBinding.rlBottom.setVisibility(View.GONE);
    }

    /**
     * 加载RecycerView
     */
    private void initRv(){
        GridLayoutManager manager =  new GridLayoutManager(mContext,3);
        mBinding.rvMineCustom.setLayoutManager(manager);
        mDesignAdapter = new MineDesignAdapter(R.layout.design_rv_item,mdata);
        mBinding.rvMineCustom.setAdapter(mDesignAdapter);

        mDesignAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on an item whose controls already show does nothing. Otherwise
                // every item shows its controls and only the pressed item starts selected, with
                // the count at 1.
                if(mdata.get(position).isShowNormal()){
                    return false;
                }
                for (int i = 0; i <mdata.size() ; i++) {
                    mdata.get(i).setShowNormal(true);
                }
                mdata.get(position).setSelect(true);
                mCheckNunber = 1;
                mBinding.checkNumber.setText("已选中"+mCheckNunber+"件作品");
                mBinding.baseLine.titleRight.setText("完成");

                mBinding.rlBottom.setVisibility(View.VISIBLE);
                isBatchMode = true;
                adapter.notifyDataSetChanged();
                return false;
            }
        });

        mDesignAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the adapter's data at the tapped position, which is the
                // same list as mdata.
                DesignData data = (DesignData)adapter.getData().get(position);
                if(view.getId() == R.id.change_design) {
                    // Opens the design editor for this item's cart id, catalog and gender.
                    startActivity(UnityActivity.newIntentDesign(mContext,data.getCartId(),data.getCatalog(),data.getGender(),2));
                }else if(view.getId() == R.id.pay_order){
                    // Paying for one item uses a one-element id list, the same path as batch pay.
                    List<String> list = new ArrayList<>();
                    list.add(data.getCartId());
                    mVm.requestClothPart(list);
                }else if(view.getId() == R.id.cloth_checked){
                    // The view's selected state and the item's flag flip together, and the count
                    // moves by one: with two selected, tapping a third gives 3, and tapping it
                    // again gives 2.
                    view.setSelected(!data.isSelect());
                    data.setSelect(!data.isSelect());
                    if(data.isSelect()){
                        mCheckNunber = mCheckNunber + 1;
                    }else{
                        mCheckNunber = mCheckNunber - 1;
                    }

                    mBinding.checkNumber.setText("已选中"+mCheckNunber+"件作品");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                // changeItemState gets the mode being entered, computed before isBatchMode flips.
                // Leaving batch mode passes false, and entering it passes true.
                if(isBatchMode){
                    mBinding.baseLine.titleRight.setText("批量管理");
                    mBinding.rlBottom.setVisibility(View.GONE);
                    changeItemState(!isBatchMode);
                }else{
                    mBinding.baseLine.titleRight.setText("完成");
                    changeItemState(!isBatchMode);
                    mBinding.rlBottom.setVisibility(View.VISIBLE);

                }
                // The count goes back to zero in both directions because changeItemState clears
                // every select flag.
                mCheckNunber =0;
                isBatchMode = !isBatchMode;
                break;
            case R.id.design_pay:
                List<String> paylist = fetchSelectedList();
                mVm.requestClothPart(paylist);
                break;
            case R.id.design_delet:

                List<String> list = fetchSelectedList();
                // Items are removed locally before the server is asked. mDeletData was filled by
                // the fetchSelectedList call just above, so it holds exactly the items whose ids
                // are in list.
                if(list.size()>0){
                    mdata.removeAll(mDeletData);
                    mVm.deletSomeDesign(list);
                    mDesignAdapter.notifyDataSetChanged();
                    mCheckNunber = 0;
                    mBinding.checkNumber.setText("已选中"+mCheckNunber+"件作品");
                }else{
                    MyToast.makeText("没有可删除的数据");
                }
                break;
        }

    }

    /**
     * 选中的集合
     * @return
     */
    public List<String> fetchSelectedList(){
        // Each call also rebuilds mDeletData as a side effect, so callers read it right after
        // calling.
        List<String> list = new ArrayList<>();
        mDeletData.clear();
        for (int i = 0; i < mdata.size(); i++) {
            if(mdata.get(i).isSelect()){
                mDeletData.add(mdata.get(i));
                list.add(mdata.get(i).getCartId());
            }
        }
        return list;
    }

    /**
     * 编辑列表是否可见
     */
    private void changeItemState(boolean show){
        // show decides whether selection controls are visible, and every item is deselected either
        // way.
        for (int i = 0; i < mdata.size(); i++) {
            mdata.get(i).setShowNormal(show);
            mdata.get(i).setSelect(false);//默认都是非选中
        }
        // The count text is blanked rather than set to zero.
        mBinding.checkNumber.setText("");
        mDesignAdapter.notifyDataSetChanged();
    }

    @Override
    public void FetchDesignListRS(List<DesignData> data, int singleStatus, int sign) {
        // A failed request (null) changes nothing; a failed load-more asks for the same page again.
        if(data == null){
            mBinding.refresh.finishRefresh(false);
            mBinding.refresh.finishLoadMore(false);
            if(sign == 1){
                mPage -= 1;
            }
            return;
        }
        // New items follow the mode the screen is in, so a reload during batch mode keeps it.
        for (DesignData item : data) {
            item.setShowNormal(isBatchMode);
        }
        // sign 0 replaces the list and ends the pull-to-refresh; any other sign appends.
        if(sign == 0){
            mdata.clear();
            mdata.addAll(data);
            mBinding.refresh.finishRefresh(true);
        }else{
            mdata.addAll(data);
        }
        mDesignAdapter.notifyDataSetChanged();
        // Load-more is finished after both kinds of load.
        mBinding.refresh.finishLoadMore(true);
        // A page shorter than 20, such as 7 items, means the end, so further load-more is
        // disabled.
        if(data.size()< 20){
            mBinding.refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void requestClothPart(List<OrderData> data,int sign) {
        // The cast needs the view model to deliver an ArrayList; any other List type would throw
        // ClassCastException here.
        startActivity(ConfirmClothPartActivity.newIntent(mContext,(ArrayList<OrderData>)data,3));
    }

    @Override
    public void DeletDesignRS(SiampleRS data,int status){
         // The list was already updated before the request. The server's pages have moved up by
         // the deleted items, so every page loaded so far is fetched again in one request; the
         // next load-more then starts right after it.
         MyToast.makeText(data.info);
         mVm.FetchDesignList(1,mPage*20,0);
    }
}
