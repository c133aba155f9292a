/*
 * BaseQuickAdapter that binds each SubSonCloth to a row, writing its value into item_value and
 * marking checked items as selected.
 */
package com.calririx.customtable.view.MeasureItemView;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uMeasure.data.ShapeSubData;

import java.util.List;

/**
 * 加载完子数据以后应该刷到的UI层
 */
public class ViewAdapter extends BaseQuickAdapter<ShapeSubData.SubSonCloth, BaseViewHolder> {

    private int mLayoutType = 0;

    public ViewAdapter(int layoutResId, @Nullable List<ShapeSubData.SubSonCloth> data,int type) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShapeSubData.SubSonCloth item) {
        View view = helper.getConvertView();
        TextView childValue = helper.getView(R.id.item_value);
        // Text and colour are set on every bind because rows are recycled and may still show an
        // earlier item.
        childValue.setText(item.getValue());
        // Only checked == 1 counts as selected, giving white text and the selected state on the
        // whole row.
        if (item.getChecked() == 1) {
            childValue.setTextColor(Color.WHITE);
            view.setSelected(true);
        } else {
            // Any other value gives dark grey text and clears the selected state a recycled row
            // may still carry.
            childValue.setTextColor(Color.parseColor("#333333"));
            view.setSelected(false);
        }
    }
}
