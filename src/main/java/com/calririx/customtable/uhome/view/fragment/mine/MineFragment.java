/*
 * Builds the "mine" screen, which has three parts: a horizontal row of order-status entries with
 * numbers, a vertical menu list, and a header showing the picture, nickname and expiry text from
 * UserInfoPreference. onViewCreated sets these up in a fixed order. It fills the lists, attaches
 * the adapters and fills the header, then asks MineFGVM, which is built with this fragment as its
 * view, for the order numbers. Those numbers come back through FetchOrderNumberRS, which updates
 * the status entries in place and refreshes the row. They are requested again whenever the
 * fragment is shown after being hidden, and a tap on either list opens an activity chosen by the
 * tapped position.
 */
package com.calririx.customtable.uhome.view.fragment.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseMainFragment;
import com.calririx.customtable.databinding.FragmentMineBinding;
import com.calririx.customtable.mine.view.ALLOrderActivity;
import com.calririx.customtable.mine.view.MineCustomerActivity;
import com.calririx.customtable.mine.view.MyDesignClothActivity;
import com.calririx.customtable.mine.view.SettingActivity;
import com.calririx.customtable.uOrder.view.MyOrderActivity;
import com.calririx.customtable.uhome.adapter.MineOrderAdapter;
import com.calririx.customtable.uhome.data.MineItemAdapter;
import com.calririx.customtable.uhome.data.MineItemBean;
import com.calririx.customtable.uhome.data.MineOrderData;
import com.calririx.customtable.uhome.view.VM.MineFGVM;
import com.calririx.customtable.userinfo.UserInfoPreference;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.imageUtils.ImageUtils;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseMainFragment implements IMineFGView{
    FragmentMineBinding mBinding;
    private Context mContext = null;
    /**
     * Holds the five order-status entries. The same list object is handed to mAdapter, so
     * FetchOrderNumberRS changes entries in place and only needs a notify.
     */
    private List<MineOrderData> mOrderList = new ArrayList<>();
    private List<MineItemBean> mItemList = new ArrayList<>();
    /**
     * Created in onViewCreated; until then it is null.
     */
    private MineFGVM mVm = null;
    private MineOrderAdapter mAdapter = null;

    public static MineFragment newInstance(){
        Bundle mBundle = new Bundle();
        MineFragment mFragment = new MineFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        mVm =new MineFGVM(this);
        // The lists are filled before the adapters are built over them, so the first layout
        // already has every entry without a notify.
        initList();
        initOrderRV();
        initItemRV();
        initTitile();
        // The fetch runs last, after mAdapter exists, because the result callback calls
        // notifyDataSetChanged on it.
        mVm.FetchOrderNumber();
    }
    private void initTitile() {
        if(UserInfoPreference.getInstance().getUserPicture()!=null){
            // Loads the stored picture into the header as a rounded image, with 53 dp converted to
            // pixels.
            ImageUtils.loadRoundedImage(mContext,
                    UserInfoPreference.getInstance().getUserPicture(),
                    mBinding.userHeadImg, DisplayUtils.dp2px(mContext,53));
        }
        mBinding.loginTitle.setText(UserInfoPreference.getInstance().getNickname());
        mBinding.loseTime.setText(UserInfoPreference.getInstance().getLosetTime()+"到期");
    }

    private void initList() {
        // A new view of the same fragment builds the lists again, so the old entries go first.
        mOrderList.clear();
        mItemList.clear();
        // Entry order is the status index. FetchOrderNumberRS writes value i into entry i, and a
        // tap passes its position to MyOrderActivity.
        mOrderList.add(new MineOrderData(R.mipmap.mine_wait_pay,"待付款"));
        mOrderList.add(new MineOrderData(R.mipmap.mine_wait_confirm, "待确定"));
        mOrderList.add(new MineOrderData(R.mipmap.mine_making, "制作中"));
        mOrderList.add(new MineOrderData(R.mipmap.mine_wait_trans, "待发货"));
        mOrderList.add(new MineOrderData(R.mipmap.mine_wait_receiver, "待收货"));
        // Menu positions 0 to 3 must match the switch in initItemRV, so reordering entries here
        // needs the same change there.
        mItemList.add(new MineItemBean(R.mipmap.mine_all_order, "全部订单"));
        mItemList.add(new MineItemBean(R.mipmap.mine_design, "我的设计作品"));
        mItemList.add(new MineItemBean(R.mipmap.mine_custom, "我的客户"));
        mItemList.add(new MineItemBean(R.mipmap.mine_setting, "设置"));
    }

    private void initItemRV() {
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvMine.setLayoutManager(mManager);
        MineItemAdapter itemAdapter = new MineItemAdapter(mItemList);
        mBinding.rvMine.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position picks the activity. For example, a tap on the third row (position
                // 2) opens MineCustomerActivity, and positions outside 0 to 3 do nothing.
                switch (position){
                    case 0:
                        startActivity(ALLOrderActivity.newIntent(0));
                        break;
                    case 1:
                        startActivity(MyDesignClothActivity.newIntent(1));
                        break;
                    case 2:
                        startActivity(MineCustomerActivity.newIntent(1));
                        break;
                    case 3:
                        startActivity(SettingActivity.newIntent(1));
                        break;
                }
            }
        });
    }

    private void initOrderRV() {
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvOrder.setLayoutManager(mManager);
        mAdapter = new MineOrderAdapter(mOrderList);
        mAdapter.setUpFetchEnable(true);
        mBinding.rvOrder.setAdapter(mAdapter);
        // Paints the order row with a white background and a translucent black shadow, with all
        // sizes converted from dp to pixels.
        ShadowDrawable.setShadowDrawable(mBinding.rvOrder,
                Color.parseColor("#ffffff"),DisplayUtils.dp2px(mContext,8) ,
                Color.parseColor("#3b000000"), DisplayUtils.dp2px(mContext,8), 0,
                DisplayUtils.dp2px(mContext,1));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(MyOrderActivity.newIntent(position));
            }
        });
    }
    @Override
    public boolean onBackPressedSupport() {
        // Back navigation is handed to mListener, and returning true marks the press as consumed.
        mListener.onBackToFirstFragment();
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The numbers are fetched again each time the fragment becomes visible, so they stay
        // current after switching tabs.
        if(!hidden){
            mVm.FetchOrderNumber();
        }
    }

    @Override
    public void FetchOrderNumberRS(List<Integer> list, int code) {
        // The loop runs over the five entries, so list needs at least five values. For example,
        // [3,0,1,0,2] gives 待付款 3 and 制作中 1; any extra values and code are not used.
        for(int i = 0;i<mOrderList.size();i++){
            mOrderList.get(i).setOrderNumber(list.get(i));
        }
        mAdapter.notifyDataSetChanged();
    }
}
