/*
 * Shows PreMeasureData entries as display-only rows: each bind sets a title ending in a colon and
 * the entry's info text. No listeners are attached and nothing is written back to the data.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.MeasureOtherSimpleInfoBinding;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.uhome.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class MeasureOtherSimpleAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    private List<PreMeasureData> mList = null;
    /**
     * Returned for every position, so all rows in this section share one view type.
     */
    private int itemtype = -1;

    public MeasureOtherSimpleAdapter(Context context, LayoutHelper layoutHelper,
                                     List<PreMeasureData> listData, int type, int Sign) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = listData;
        this.itemtype = type;
    }

    @Override
    public void onViewRecycled(BaseRecyclerViewHolder holder) {
        // Only calls the superclass; the rows keep no per-bind listeners or tags to release.
        super.onViewRecycled(holder);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder<>(
                DataBindingUtil.inflate(
                        LayoutInflater.from(mContext),
                        R.layout.measure_other_simple_info,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {

        // Guard for an empty list before get(position).
        if (mList.size() <= 0)
            return;

        MeasureOtherSimpleInfoBinding binding = (MeasureOtherSimpleInfoBinding) holder.getBinding();

        PreMeasureData data = mList.get(position);

        // For example, value "Height" and info "175" show as "Height:" and "175".
        binding.title1.setText(data.getValue() + ":");

        binding.clientName.setText(data.getInfo());
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, one row per entry.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemtype;
    }


}
