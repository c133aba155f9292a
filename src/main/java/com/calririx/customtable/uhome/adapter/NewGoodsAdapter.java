/*
 * Lists new products inside a vlayout DelegateAdapter, one row per ClothBean in the list given at
 * construction. Each bind loads the product picture with 6dp rounded corners and shows its price
 * after a "￥" sign. It also sets a click on the picture that opens UnityActivity for that product.
 * Row count and positions come straight from mList, which must be non-null.
 */
package com.calririx.customtable.uhome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.HomeNewgoodsItemBinding;
import com.calririx.customtable.uCustom.view.UnityActivity;
import com.calririx.customtable.uhome.data.ClothBean;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

import java.util.List;

/**
 * 新品上架适配器
 */
public class NewGoodsAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    private List<ClothBean> mList = null;

    /**
     * The same type for every row; it is -1 until the constructor sets it.
     */
    private int itemtype = -1;

    public NewGoodsAdapter(Context context, LayoutHelper layoutHelper, List<ClothBean> list, int type) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = list;

        itemtype = type;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        HomeNewgoodsItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.home_newgoods_item, parent, false);
        return new BaseRecyclerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        HomeNewgoodsItemBinding binding = (HomeNewgoodsItemBinding) holder.getBinding();
        // Declared final so the click listener below can capture the product for this position.
        final ClothBean productBean = mList.get(position);
        // Null or empty picture URLs are skipped, which leaves the image view untouched.
        if(productBean.getPicture()!=null && !productBean.getPicture().equals("")){
            ImageUtils.loadRoundedImage(mContext,productBean.getPicture(),binding.newgoodsImg, DisplayUtils.dp2px(mContext,6));
        }

        // A price of 99 shows as "￥99"; whatever getPrice returns is appended as text.
        binding.designPrice.setText("￥" + productBean.getPrice());

        // The listener is replaced on every bind, so a recycled view opens the product it now
        // shows, not the one it showed before.
        binding.newgoodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product and the constant 3 to UnityActivity.newIntent.
                mContext.startActivity(UnityActivity.newIntent(mContext,productBean,3));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemtype;
    }
}
