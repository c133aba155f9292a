/*
 * Third row of the chain: sizes each tab with setTextViewParams, here applied to the text view
 * itself, and marks the selection from the def flag. Its next level is whatever adapter and view
 * the constructor receives.
 */
package com.calririx.customtable.uCustom.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.BaseCustomTab;

import java.util.List;

public class ThreeTabAdapter extends BaseTabAdapter {
    public ThreeTabAdapter(int layoutResId, @Nullable List<BaseCustomTab> data, BaseTabAdapter defAdapter, RecyclerView rv_def) {
        super(layoutResId, data);
        this.nextAdapter = defAdapter;
        this.nextView = rv_def;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomTab item) {
        TextView tvText = helper.getView(R.id.tv_text);
        // Sized from the item count before the text is set.
        setTextViewParams(tvText);
        helper.setText(R.id.tv_text, item.getName());
        helper.addOnClickListener(R.id.tv_text);
        if (item.getDef()) {
            tvText.setSelected(true);
        } else {
            tvText.setSelected(false);
        }
    }

}
