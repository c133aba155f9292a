/*
 * Second row of the chain: binds tab names and marks the selected tab with the selected state and
 * a larger text size, leaving widths to the layout. Its constructor links the next level, so
 * updateData here carries on to the third row.
 */
package com.calririx.customtable.uCustom.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.BaseCustomTab;
import com.calririx.customtable.utils.DisplayUtils;

import java.util.List;

public class TwoTabAdapter extends BaseTabAdapter {
    public TwoTabAdapter(int layoutResId, @Nullable List<BaseCustomTab> data, BaseTabAdapter defAdapter, RecyclerView rv_def) {
        super(layoutResId, data);
        this.nextAdapter = defAdapter;
        // The rv_def view is shown or hidden by the base updateData from the selected child's show
        // flag.
        this.nextView = rv_def;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomTab item) {
        helper.setText(R.id.tv_text, item.getName());
        // Registers the text as the clickable child, so taps reach the item-child click handler.
        helper.addOnClickListener(R.id.tv_text);
        TextView tvText = helper.getView(R.id.tv_text);
        if (item.getDef()) {
            tvText.setSelected(true);
            // Selected text is one step larger: 8dp versus 7dp, both passed through dp2px as pixels.
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(mContext,8));
        } else {
            tvText.setSelected(false);
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(mContext,7));
        }
    }

}
