/*
 * Binds each customer entry into a card row through BaseQuickAdapter. convert gives the row a
 * shadow background and fills in the name, phone and creation time.
 */
package com.calririx.customtable.mine.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.mine.data.CustomData;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.List;

public class MineCustomAdapter extends BaseQuickAdapter<CustomData, BaseViewHolder> {
    private List<CustomData> mData=null;

    public MineCustomAdapter(int layoutResId, @Nullable List<CustomData> data) {
        super(layoutResId, data);
        mData=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomData item) {
        // The three dp values (8, 8, 1) are converted to pixels for the screen density, and the 0
        // is passed as is; this runs on every bind, recycled rows included.
        ShadowDrawable.setShadowDrawable(helper.getConvertView(), Color.parseColor("#e0ffffff"), DisplayUtils.dp2px(mContext, 8), Color.parseColor("#3b000000"), DisplayUtils.dp2px(mContext, 8), 0, DisplayUtils.dp2px(mContext, 1));
        helper.setText(R.id.custom_name,item.getName());
        helper.setText(R.id.custom_phone,item.getPhone());
        helper.setText(R.id.regist_time,item.getCreatetime());

    }
}
