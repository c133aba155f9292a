/*
 * Top row of the tab chain: binds each tab's name, sizes its container with setTextViewParams, and
 * marks the selected tab. Its links point to the second level, so updateData on this adapter runs
 * through every lower row.
 */
package com.calririx.customtable.uCustom.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.BaseCustomTab;

import java.util.List;

public class OneTabAdapter extends BaseTabAdapter {
    public OneTabAdapter(int layoutResId, @Nullable List<BaseCustomTab> data, BaseTabAdapter twoAdapter, RecyclerView rv_two) {
        super(layoutResId, data);
        // Links to the second row; updateData here goes on to twoAdapter.
        this.nextAdapter = twoAdapter;
        this.nextView = rv_two;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomTab item) {
        helper.setText(R.id.tv_text, item.getName());
        helper.addOnClickListener(R.id.tv_text);
        TextView tvText = helper.getView(R.id.tv_text);
        FrameLayout fl_home = helper.getView(R.id.fl_home);
        // Width depends on the total item count: 150dp each at 5 or more, otherwise an equal share
        // of the screen.
        setTextViewParams(fl_home);
        if (item.getDef()) {
            tvText.setSelected(true);
        } else {
            tvText.setSelected(false);
        }
    }


}
