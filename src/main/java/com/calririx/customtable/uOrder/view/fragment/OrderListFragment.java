/*
 * Shows one type of order as a paged list. The fragment reads its type from its arguments and asks
 * OrderListVM for page 1 when its view is made; pull-to-refresh and load-more ask again with
 * action 0 or 1. The view model answers through FetchOrderlistRS, which replaces or extends mList
 * (the list the adapter draws) and ends the refresh widget's pending state. Button taps in a row
 * are routed by the order's type, and a cancel result comes back through CancleOrderRS, which
 * drops that row. mPager holds the last page asked for and is wound back when a load-more fails.
 */
package com.calririx.customtable.uOrder.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseFragment;
import com.calririx.customtable.databinding.FragmentOrderListBinding;
import com.calririx.customtable.uOrder.adapter.OrderListPAdapter;
import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.uOrder.data.SiampleRS;
import com.calririx.customtable.uOrder.vm.OrderListVM;
import com.calririx.customtable.utils.MyToast;
import com.calririx.customtable.view.KefuDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment implements IOrderListFGView {
    /**
     * Set in onCreateView; both view-model callbacks touch it, so they rely on the view having
     * been created.
     */
    private FragmentOrderListBinding mBinding = null;
    private Context mContext = null;
    private OrderListPAdapter mAdapter = null;
    /**
     * The list given to the adapter at construction; the callbacks edit it in place and then
     * notify the adapter of the change.
     */
    private List<OrderRVPdata> mList = new ArrayList<>();
    private int mSign = 0;
    private int mType = 0;

    private OrderListVM mVM = null;
    /**
     * Last page requested: refresh sets it to 1, load-more adds 1 before asking, and a failed
     * load-more takes 1 back off.
     */
    private int mPager = 1;

    /**
     * 返回一个Fragment对象
     *
     * @param type 订单类型
     * @param sign 标签
     */

    public static OrderListFragment newInstance(int type, int sign) {
        // Arguments go into a Bundle so they come back if the system recreates the fragment;
        // onCreate reads both keys.
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sign", sign);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments set by newInstance, getArguments() returns null here.
        Bundle bundle = getArguments();
        mSign = bundle.getInt("sign");
        mType = bundle.getInt("type");
        mContext = getContext();
        // The view model keeps this fragment as the target of its result callbacks.
        mVM = new OrderListVM(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        initRV();
        // First load: page 1 of 50 with action 0, so the answer replaces mList rather than
        // appending.
        mVM.FetchOrderList(mType, 1, 50, 0);
        return mBinding.getRoot();
    }

    private void initRV() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.rvOrderList.setLayoutManager(manager);
        mAdapter = new OrderListPAdapter(R.layout.myorderlist_item, mList);
        mBinding.rvOrderList.setAdapter(mAdapter);

        mBinding.swrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the next load-more asks for page 2.
                mPager = 1;
                mVM.FetchOrderList(mType, mPager, 50, 0);
            }
        });
        mBinding.swrf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failure must undo it;
                // FetchOrderlistRS does that when the list comes back null.
                mPager++;
                mVM.FetchOrderList(mType, mPager, 50, 1);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is found by adapter position; only the cancel and pay buttons are
                // handled, and any other child view click does nothing.
                OrderRVPdata pdata = (OrderRVPdata) adapter.getData().get(position);
                if (view.getId() == R.id.bt_cancle_order)
                    onCancleClick(pdata, position);
                else if (view.getId() == R.id.bt_pay)
                    onPayClick(pdata, position);
            }
        });
    }

    // TODO: 完善点击事件
    private void onPayClick(OrderRVPdata pdata, int position) {
        // The order's type picks the action, and type 2 or any unlisted type does nothing. Type 1
        // sends the value of the first order_info entry as the order number, so that list must
        // have at least one entry.
        switch (pdata.getType()) {
            case 1:
                mVM.cancleOrder(pdata.getOrder_info().get(0).getValue(), position);
                break;
            case 2:
                break;
            case 3:
                new KefuDialog(mContext).builder().setCancelable(true).show();
                break;
            case 4:
                MyToast.makeText("确认收货");
                break;
        }
    }

    private void onCancleClick(OrderRVPdata pdata, int position) {
        // Only types 1 and 4 act here; type 1 needs a non-empty order_info list for the same
        // reason as in onPayClick.
        switch (pdata.getType()) {
            case 1:
                mVM.cancleOrder(pdata.getOrder_info().get(0).getValue(), position);
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                MyToast.makeText("查看物流");
                break;
        }
    }

    @Override
    public void FetchOrderlistRS(List<OrderRVPdata> list, int reqType, int status) {
        // A null list ends the refresh or load-more as failed, gives back the page load-more took,
        // and leaves mList untouched.
        if (list == null) {
            if (reqType == 0) {
                mBinding.swrf.finishRefresh(false);
            } else {
                mPager--;
                mBinding.swrf.finishLoadMore(false);
            }
            return;
        }

        // A refresh result replaces the whole list and redraws every row.
        if (reqType == 0) {
            mBinding.swrf.finishRefresh(true);
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else if (reqType == 1) {
            // Example: with 50 rows shown and page 2 returning 20, startPosition is 50 and rows 50
            // to 69 are announced as inserted.
            int size = list.size();
            if (size > 0) {
                int startPosition = mList.size();
                mList.addAll(startPosition, list);
                mAdapter.notifyItemRangeInserted(startPosition, size);
                mBinding.swrf.finishLoadMore(true);
            } else {
                // An empty page puts the widget into its no-more-data state; mPager keeps the
                // number of the page that came back empty.
                mBinding.swrf.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void CancleOrderRS(SiampleRS srs, int position, int status) {
        // status 0 means the cancel request failed
        if (status != 1)
            return;
        // The position is the one captured when the row's button was tapped.
        mAdapter.notifyItemRemoved(position);
        mList.remove(position);
    }
}
