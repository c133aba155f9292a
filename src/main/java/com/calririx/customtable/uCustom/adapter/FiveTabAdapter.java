/*
 * Bottom row of the tab chain: shows ChildTab elements as named pictures, each marked selected
 * from its def flag. FourTabAdapter fills it through the two-argument updateData. The
 * three-argument form marks the element at position after clearing the flags in the tab lists the
 * caller supplies.
 */
package com.calririx.customtable.uCustom.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.BaseCustomTab;
import com.calririx.customtable.uCustom.data.ChildTab;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

import java.util.List;

public class FiveTabAdapter extends BaseQuickAdapter<ChildTab, BaseViewHolder> {
    public FiveTabAdapter(int layoutResId, @Nullable List<ChildTab> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildTab item) {
        helper.setText(R.id.tv_text, item.getName());
        ImageView iv_data = helper.getView(R.id.iv_data);
        // Registers the picture, not the whole row, as the clickable child for item-child click
        // handling.
        helper.addOnClickListener(R.id.iv_data);
        ImageUtils.loadBasicImg(mContext, item.getPicture(), iv_data);
        if (item.getDef()) {
            iv_data.setSelected(true);
        } else {
            iv_data.setSelected(false);
        }
    }

    /**
     * Unlike BaseTabAdapter, a null or empty list empties the row. position must be -1 or a valid
     * index.
     */
    public void updateData(int position, List<ChildTab> list) {
        if (list != null && list.size() > 0) {
            mData.clear();
            mData.addAll(list);
        } else {
            mData.clear();
        }
        if (mData != null && mData.size() > 0) {
            for (int k = 0; k < mData.size(); k++) {
                mData.get(k).setDef(0);
            }
            if (position != -1) {
                mData.get(position).setDef(1);
            }
        }
        // Notifies even when empty, so an emptied row redraws as blank.
        notifyDataSetChanged();
    }
    /**
     * Keeps the current list and only moves the selection. When position is not -1 and mData is
     * non-empty, threeTabs must be non-empty, since its first tab's child decides which lists are
     * cleared.
     */
    public void updateData(int position, List<BaseCustomTab> threeTabs,List<BaseCustomTab> fourTabs) {
        if (mData != null && mData.size() > 0) {
            if (position != -1) {
                // clear the selection of every item in the other tabs before selecting this one
                if (threeTabs.get(0).getChild().getShow() == 0) {
                    for (int i = 0; i < threeTabs.size(); i++) {
                        for (int j = 0; j < threeTabs.get(i).getChild().getData().size(); j++) {
                            for (int k = 0; k < threeTabs.get(i).getChild().getData().get(j).getArr().size(); k++) {
                                threeTabs.get(i).getChild().getData().get(j).getArr().get(k).setDef(0);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < fourTabs.size(); i++) {
                        for (int j = 0; j < fourTabs.get(i).getArr().size(); j++) {
                            fourTabs.get(i).getArr().get(j).setDef(0);
                        }
                    }
                }
                mData.get(position).setDef(1);
            }
            notifyDataSetChanged();
        }
    }
}
