/*
 * Builds the home page's vlayout RecyclerView from five section adapters: banner, brand title,
 * brands, designer title and designer goods. It loads home data when constructed and again on
 * every pull-to-refresh or load-more. Results are written into the same list objects that were
 * given to the adapters when they were created, followed by a notify. Each fetch also ends the
 * refresh and load-more indicators, marked as success or failure.
 */
package com.calririx.customtable.uhome.view.VM;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.databinding.FragmentHomeBinding;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uhome.adapter.BannerAdapter2;
import com.calririx.customtable.uhome.adapter.BrandAdapter;
import com.calririx.customtable.uhome.adapter.HomeTitleAdapter;
import com.calririx.customtable.uhome.adapter.NewGoodsAdapter;
import com.calririx.customtable.uhome.data.ClothBean;
import com.calririx.customtable.uhome.data.HomeData;
import com.calririx.customtable.uhome.view.iView.IHomeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeVm {
    private Context mContext = null;
    private IHomeView mView = null;
    private DelegateAdapter mDelegateAdapter = null;
    /**
     * Order of adapters in this list is the top-to-bottom order of the sections on screen.
     */
    List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private List<String> bannerDataList = new ArrayList<>();
    private List<String> mBrandList = new ArrayList<>();
    private List<ClothBean> mDesignList = new ArrayList<>();
    private HomeData.NewData mNewData = null;
    private HomeData.BrandData mBrandData = null;
    private BannerAdapter2 mBannerAdapter = null;
    private BrandAdapter mBrandAdapter = null;
    private NewGoodsAdapter mNewGoodsAdapter = null;
    FragmentHomeBinding mBinding;

    public HomeVm(Context context, IHomeView view, FragmentHomeBinding binding) {
        mContext = context;
        mView = view;
        mBinding = binding;
        initRV();
        FetchHomeData();

        // Both refresh and load-more fetch the whole home payload again and replace the content;
        // load-more does not append a page.
        mBinding.srflayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                FetchHomeData();
            }
        });
        mBinding.srflayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                FetchHomeData();
            }
        });

    }

    /**
     * Function:初始化
     */
    private void initRV() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rvHome.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rvHome.setRecycledViewPool(viewPool);
        // Pool limits per view type; keys 0 to 4 are the same numbers passed as type to the
        // section adapters below, so the 15-slot pool serves the many designer goods cells and
        // single-instance sections keep just 1.
        viewPool.setMaxRecycledViews(0, 5);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 8);
        viewPool.setMaxRecycledViews(3, 1);
        viewPool.setMaxRecycledViews(4, 15);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rvHome.setAdapter(mDelegateAdapter);
        initBanner(0);
        initTitle("布料品牌", 1);
        initBrandRecommend(2);
        initTitle("设计师款", 3);
        initNewGoods(4);
        // Registers the sections only after all five have been added, so the delegate adapter sees
        // the complete ordered list.
        mDelegateAdapter.setAdapters(adapters);
    }

    private void initTitle(String title, int type) {
        HomeTitleAdapter adapter = new HomeTitleAdapter(mContext, new SingleLayoutHelper(), title, type);
        adapters.add(adapter);
    }

    private void initNewGoods(int type) {
        // Lays the designer goods out as a three-column staggered grid.
        mNewGoodsAdapter = new NewGoodsAdapter(mContext, new StaggeredGridLayoutHelper(3), mDesignList, type);
        adapters.add(mNewGoodsAdapter);
    }

    private void initBrandRecommend(int type) {
        mBrandAdapter = new BrandAdapter(mContext, new SingleLayoutHelper(), mBrandList, type);
        adapters.add(mBrandAdapter);
    }

    private void initBanner(int type) {
        mBannerAdapter = new BannerAdapter2(mContext, new SingleLayoutHelper(), bannerDataList, type);
        adapters.add(mBannerAdapter);
    }

    /**
     * Function:获取首页信息
     */
    public void FetchHomeData() {
        RetrofitFactory.getInstance()
                .FetchHomeData()
                .compose(Network.compose())
                .subscribe(new BaseObserver<HomeData>(new TypeToken<HomeData>() {
                }.getType()) {
                    @Override
                    protected void onHandleSuccess(HomeData homeData) {
                        // A null payload leaves the sections unchanged, but both indicators are
                        // still finished as successful.
                        if (homeData != null) {
                            updataView(homeData);
                        }
                        mBinding.srflayout.finishRefresh(true);
                        mBinding.srflayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBinding.srflayout.finishRefresh(false);
                        mBinding.srflayout.finishLoadMore(false);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                        mBinding.srflayout.finishRefresh(false);
                        mBinding.srflayout.finishLoadMore(false);
                    }
                });
    }


    /**
     * Replaces the brand list and title data and the banner list. The designer list is replaced
     * only when design data is present, otherwise its previous items stay. The goods adapter and
     * then the delegate adapter are notified so every section redraws.
     */
    private void updataView(HomeData homeData) {
        mBrandData = homeData.getBrand();
        mBrandList.clear();
        mBrandList.addAll(mBrandData.getMianliao());
        mBrandAdapter.setTitleData(mBrandData.getData());
        bannerDataList.clear();
        bannerDataList.addAll(homeData.getBanner());

        mNewData = homeData.getDesign();
        if (mNewData != null) {
            mDesignList.clear();
            mDesignList.addAll(mNewData.getProduct());
        }

        mNewGoodsAdapter.notifyDataSetChanged();
        mDelegateAdapter.notifyDataSetChanged();
    }

}
