/*
 * Shows one title row inside a vlayout DelegateAdapter. onCreateViewHolder inflates
 * home_item_title through data binding, and onBindViewHolder writes the title given at
 * construction into it. The title, LayoutHelper and view type have no setters, so a different
 * title needs a new adapter.
 */
package com.calririx.customtable.uhome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.HomeItemTitleBinding;

/**
 * 标题适配器
 */
public class HomeTitleAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {


    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    private String mTitle = null;

    /**
     * Returned for every position; it is -1 only before the constructor sets it.
     */
    private int itemtype = -1;

    public HomeTitleAdapter(Context context, LayoutHelper layoutHelper, String title,int type) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mTitle = title;

        itemtype = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        HomeItemTitleBinding homeItemTitleBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.home_item_title, parent, false);
        return new BaseRecyclerViewHolder(homeItemTitleBinding);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because each holder here is built from a HomeItemTitleBinding.
        HomeItemTitleBinding homeItemTitleBinding = (HomeItemTitleBinding) holder.getBinding();
        homeItemTitleBinding.huomeTitleName.setText(mTitle);
    }

    @Override
    public int getItemViewType(int position) {
        return itemtype;
    }

    /**
     * Always a single row, whatever the title.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
