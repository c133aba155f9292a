/*
 * Binds a list of SubSonCloth items, each shown as a title above a nested two-column grid. The
 * grid's adapter is an OtherSonAdapter built from the item's own data with the
 * measure_other_rv_item1 layout. Each bind sets a new GridLayoutManager and a new adapter on the
 * nested RecyclerView. The spacing decoration is added only when none is found at index 0.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.MeasureOtherRvItem3Binding;
import com.calririx.customtable.uMeasure.data.ShapeSubData;
import com.calririx.customtable.uhome.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class MeasureOther2Adapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    private Context mContext = null;

    private LayoutHelper mLayoutHelper = null;

    private List<ShapeSubData.SubSonCloth> mList = null;

    private int mItemType = 0;

    public MeasureOther2Adapter(Context mContext, LayoutHelper mLayoutHelper,
                                List<ShapeSubData.SubSonCloth> mList, int type, int sign) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mList = mList;
        this.mItemType = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder<>(
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.measure_other_rv_item3,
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

        ShapeSubData.SubSonCloth cloth = mList.get(position);

        MeasureOtherRvItem3Binding binding = (MeasureOtherRvItem3Binding) holder.getBinding();
        binding.sonTable.setText(cloth.getValue());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

        // The decoration is added only when index 0 reports none, so rebinding a reused row does
        // not pile further offsets onto its nested list.
        if (binding.rvSonTab.getItemDecorationAt(0) == null) {
            binding.rvSonTab.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // With two spans and the default span size, even positions sit in the left
                    // column and get 70 px of right offset, while odd positions get 70 px of left
                    // offset; positions 0 and 1 therefore end up 140 px apart.
                    if (0 == parent.getChildLayoutPosition(view) % 2) {
                        outRect.set(0, 0, 70, 0);
                    } else {
                        outRect.set(70, 0, 0, 0);
                    }
                }
            });

        }

        binding.rvSonTab.setLayoutManager(layoutManager);

        // A new adapter on each bind replaces the previous nested items, so a reused row shows
        // only this cloth's entries.
        OtherSonAdapter adapter = new OtherSonAdapter(R.layout.measure_other_rv_item1, cloth.getData());

        binding.rvSonTab.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItemType;
    }


}
