/*
 * Base class for the chained tab rows. Each adapter holds BaseCustomTab items, marks at most one
 * as selected through setDef, and may point to the next level's adapter and RecyclerView.
 * updateData selects an item, pushes that item's child list to nextAdapter, scrolls nextView to
 * the child's selected entry, and shows or hides nextView from the child's show flag. Calling it
 * on the top row therefore refreshes every level below. Subclasses supply convert and set the
 * links in their constructors.
 */
package com.calririx.customtable.uCustom.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.uCustom.data.BaseCustomTab;
import com.calririx.customtable.uCustom.data.CustomFather;
import com.calririx.customtable.utils.DisplayUtils;

import java.util.List;

public class BaseTabAdapter extends BaseQuickAdapter<BaseCustomTab, BaseViewHolder> {
    private static final Integer CHANGE_SIZE = 5;


    public BaseTabAdapter(int layoutResId, @Nullable List<BaseCustomTab> data) {
        super(layoutResId, data);
    }

    /**
     * With 5 or more items, each item gets a fixed 150dp width and the row scrolls. With fewer,
     * the screen width is shared equally: a 1080px screen with 3 items gives 360px each.
     * Subclasses call it only while binding an item, so mData is never empty here.
     */
    public void setTextViewParams(View fl) {
        if (mData.size() >= CHANGE_SIZE) {
            fl.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(mContext,150), LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            final int width = DisplayUtils.getPhoneWidth(mContext) / mData.size();
            fl.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomTab item) {

    }

    /**
     * Returns the index last passed to updateData, or -1 if nothing is selected.
     */
    public int getPosition() {
        return position;
    }
    int position;
    /**
     * position must be -1 or a valid index into the resulting list. A null or empty list keeps the
     * previous items instead of clearing them.
     */
    public void updateData(int position, List<BaseCustomTab> list) {
        this.position = position;
        if (list != null && list.size() > 0) {
            mData.clear();
            mData.addAll(list);
        }
        if (mData != null && mData.size() > 0) {
            for (int k = 0; k < mData.size(); k++) {
                mData.get(k).setDef(0);
            }
            if (position != -1) {
                mData.get(position).setDef(1);
            }
            notifyDataSetChanged();
        }

        CustomFather child;
        // With nothing selected (-1), the first item's child still feeds the next level.
        if (mData.size() == 0) {
            // No items, so no children: the next level is hidden below.
            child = null;
        } else if (position == -1) {
            child = mData.get(0).getChild();
        } else {
            child = mData.get(position).getChild();
        }
        if (nextAdapter != null && nextView != null && child != null) {
            // If several child entries are flagged, the loop keeps the last one.
            int def = -1;
            for (int i = 0; i < child.getData().size(); i++) {
                if (child.getData().get(i).getDef()) {
                    def = i;
                }
            }
            // scroll to the first item when nothing is selected, but pass -1 on
            int scrollPosition = def == -1 ? 0 : def;
            nextView.scrollToPosition(scrollPosition);
            // This call is recursive: the next adapter runs its own updateData, so the update
            // continues down the chain.
            nextAdapter.updateData(def, child.getData());
        }
        // Visibility is set even when nextAdapter is null. The next row is shown only if a child
        // exists and its show flag is 1.
        if (nextView != null) {
            if (child != null) {
                if (child.getShow() == 1) {
                    nextView.setVisibility(View.VISIBLE);
                } else {
                    nextView.setVisibility(View.GONE);
                }
            } else {
                nextView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Set by subclass constructors; null ends the chain at this level.
     */
    BaseTabAdapter nextAdapter;
    RecyclerView nextView;
}
