/*
 * Shows one header row whose TextViews take, in child order, the value of each PreMeasureData in
 * the list. getItemCount is fixed at 1, so the whole list feeds that single row.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.MeasureDataItemTitleBinding;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.uhome.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class MeasureDataItemAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {


    private List<PreMeasureData> mList = null;

    private Context mContext = null;

    private LayoutHelper mLayoutHelper = null;

    private int mItemType = 0;

    public MeasureDataItemAdapter(Context mContext, LayoutHelper mLayoutHelper,
                                  List<PreMeasureData> mList, int type) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mItemType = type;
        this.mList = mList;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder<>(DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.measure_data_item_title,
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {


        MeasureDataItemTitleBinding binding = (MeasureDataItemTitleBinding) holder.getBinding();

        // Every bind rewrites all header texts from the same list; position is not used.
        bindItemView(binding, mList);
    }

    private void bindItemView(MeasureDataItemTitleBinding binding, List<PreMeasureData> list) {
        LinearLayout layout = (LinearLayout) binding.getRoot();

        PreMeasureData preMeasureData;

        // list.get(i) runs before any skip, so the list needs an entry for each child index the
        // loop reaches.
        for (int i = 0; i < layout.getChildCount(); i++) {

            preMeasureData = list.get(i);

            String value = preMeasureData.getValue();

            //只有三列时隐藏第三个子视图,第三列的标题写到第四个子视图
            if ((list.size() == 3) && (i == 2)) {

                // Three-entry case with four children: i=0 and i=1 fill children 0 and 1; at i=2
                // child 2 is hidden, i becomes 3, and child 3 gets the third value; the loop then
                // steps to 4 and stops.
                layout.getChildAt(i).setVisibility(View.GONE);

                i = i + 1;

            }
            ((TextView) layout.getChildAt(i)).setText(value);

        }

    }

    @Override
    public int getItemViewType(int position) {
        return mItemType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // One header row for the section, whatever the list size.
        return 1;
    }


}
