/*
 * Title strip for CustomCardBean items. Each title is blue when selected and normal otherwise, and
 * is sized so that at most SHOWNUMBER titles fill the screen width. setItemColor moves the
 * selection between two indices and redraws only those two rows.
 */
package com.calririx.customtable.uCustom.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uhome.data.CustomCardBean;
import com.calririx.customtable.utils.DisplayUtils;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<CustomCardBean, BaseViewHolder> {

    /**
     * Static, so setShowMaxShowItems changes the limit for every TitleAdapter, not just one; the
     * default is 6.
     */
    private static int SHOWNUMBER = 6;

    public TitleAdapter(@Nullable List<CustomCardBean> data) {
        super(R.layout.custom_title_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomCardBean item) {
        TextView tv_customTitleName = helper.getView(R.id.custom_titlename);
        tv_customTitleName.setText(item.getName());
        if (item.isSelect()) {
            tv_customTitleName.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tv_customTitleName.setTextColor(mContext.getResources().getColor(R.color.tv_normal_color));
        }
        setTextViewParams(tv_customTitleName);
    }

    /**
     * A 1080px screen with 8 titles and a limit of 6 gives 180px each, so the rest scroll; with 4
     * titles, each gets 270px. It is called only from convert, so mData is non-empty.
     */
    public void setTextViewParams(View fl) {
        if (mData.size() >= SHOWNUMBER) {
            final int width = DisplayUtils.getPhoneWidth(mContext) / SHOWNUMBER;
            fl.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            final int width = DisplayUtils.getPhoneWidth(mContext) / mData.size();
            fl.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Doesn't notify; the new limit affects widths only as items are next bound.
     */
    public void setShowMaxShowItems(int showMaxShowItems) {
        SHOWNUMBER = showMaxShowItems;
    }
    /**
     * Both indices must be valid. If they are equal, the item ends up selected because
     * setSelect(true) runs last.
     */
    public void setItemColor(int first,int second){
        mData.get(first).setSelect(false);
        mData.get(second).setSelect(true);
        notifyItemChanged(first);
        notifyItemChanged(second);
    }
}
