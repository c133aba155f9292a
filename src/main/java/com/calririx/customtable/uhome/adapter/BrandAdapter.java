/*
 * Shows one brand card inside a vlayout DelegateAdapter, with a shadow, a horizontal strip of
 * images built from the string list, and the name, logo and text taken from a BrandSonData.
 * onCreateViewHolder inflates home_brand_item through data binding, and onBindViewHolder fills
 * that binding. The brand details come from setTitleData, so they appear only if it is called
 * before the card binds. The LayoutHelper and view type are fixed at construction and returned
 * unchanged.
 */
package com.calririx.customtable.uhome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.HomeBrandItemBinding;
import com.calririx.customtable.uhome.data.HomeData;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.imageUtils.ImageUtils;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.List;

/**
 * 品牌适配器
 */
public class BrandAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    private List<String> mList = null;

    /**
     * View type reported for every position; it is -1 only until the constructor overwrites it.
     */
    private int itemtype = -1;

    /**
     * Brand name, logo and text. It stays null until setTitleData is called, and while it is null
     * the bind leaves those three views alone.
     */
    private HomeData.BrandData.BrandSonData mSondata = null ;

    public BrandAdapter(Context context, LayoutHelper layoutHelper, List<String> list, int type) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = list;

        itemtype = type;
    }

    /**
     * Only stores the reference; nothing here refreshes a card that is already bound.
     */
    public void setTitleData(HomeData.BrandData.BrandSonData mSondata){
        this.mSondata = mSondata;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        HomeBrandItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.home_brand_item, parent, false);
        return new BaseRecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds every holder from a
        // HomeBrandItemBinding.
        HomeBrandItemBinding binding = (HomeBrandItemBinding) holder.getBinding();

        addShadow(binding.flBody, DisplayUtils.dp2px(mContext, 2));

        // A new horizontal layout manager and inner adapter are made on each bind, so the strip
        // always reflects the current contents of mList.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvBrand.setLayoutManager(layoutManager);
        BrandRVAdapter brandRVAdapter = new BrandRVAdapter(R.layout.home_brand_rv_item, mList);
        binding.rvBrand.setAdapter(brandRVAdapter);

        if (mSondata != null) {
            // A null or empty logo skips loading, which leaves the logo view as it was.
            if (mSondata.getLogo() != null && !mSondata.getLogo().equals("")) {
                ImageUtils.loadBasicImg(mContext, mSondata.getLogo(), binding.brandLogo);
            }
            binding.brandInfo.setText(mSondata.getContent());
            binding.brandName.setText(mSondata.getName());


        }
    }

    /**
     * Applies the card shadow. The two 8dp sizes go through DisplayUtils.dp2px, and distance (2dp
     * from the bind) is passed as the last argument.
     */
    private void addShadow(View view, int distance) {
        ShadowDrawable.setShadowDrawable(view,
                Color.parseColor("#e0ffffff"),
                DisplayUtils.dp2px(mContext, 8),
                Color.parseColor("#3b000000"),
                DisplayUtils.dp2px(mContext, 8),
                0, distance);
    }


    @Override
    public int getItemViewType(int position) {
        return itemtype;
    }

    @Override
    public int getItemCount() {
        // Always one card, because the list sizes the inner strip rather than this adapter.
        return 1;
    }

    /**
     * Feeds the horizontal strip, with one image per string in mList.
     */
    private class BrandRVAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BrandRVAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String url) {
            ImageView imageView = helper.getView(R.id.brand_img);
            // Null or empty URLs are skipped; any other URL loads with a corner size of 6dp given
            // through dp2px.
            if (url != null && !url.equals("")) {
                ImageUtils.loadRoundedImage(mContext, url, imageView, DisplayUtils.dp2px(mContext, 6));
            }
        }
    }

}
