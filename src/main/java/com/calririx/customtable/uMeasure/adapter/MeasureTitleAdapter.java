/*
 * Shows one header row holding a fixed title inside a vlayout DelegateAdapter. The adapter
 * inflates measure_item_title through data binding, writes the constructor's title into it, and
 * hands back the caller's layout helper and view type. The title is fixed at construction and
 * there is no setter, so showing a different title takes a new adapter.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.MeasureItemTitleBinding;
import com.calririx.customtable.uhome.adapter.BaseRecyclerViewHolder;

/**
 * 标题栏
 */
public class MeasureTitleAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {
    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    private String mTitle = null;
    /**
     * The -1 default is always overwritten by the constructor; the stored value is what
     * getItemViewType returns for the single row.
     */
    private int itemtype = -1;

    public MeasureTitleAdapter(Context mContext, LayoutHelper mLayoutHelper, String title, int itemtype) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mTitle = title;
        this.itemtype = itemtype;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeasureItemTitleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.measure_item_title, parent, false);
        return new BaseRecyclerViewHolder<MeasureItemTitleBinding>(binding);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final MeasureItemTitleBinding  binding = (MeasureItemTitleBinding)holder.getBinding() ;
        // Every bind writes the same title, since there is only one row and position is ignored.
        binding.measureItemName.setText(mTitle);
    }

    @Override
    public int getItemViewType(int position) {
        return itemtype;
    }

    @Override
    public int getItemCount() {
        // Exactly one item, so onBindViewHolder only ever sees position 0.
        return 1;
    }
}
