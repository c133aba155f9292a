/*
 * Fourth row of the chain. It shows tabs as text, with border lines around the selected one, and
 * on updateData hands the selected tab's element list (getArr) to the FiveTabAdapter below. Unlike
 * the other levels, it drives defAdapter directly instead of nextAdapter and never changes
 * nextView's visibility.
 */
package com.calririx.customtable.uCustom.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.BaseCustomTab;
import com.calririx.customtable.uCustom.data.ChildTab;

import java.util.ArrayList;
import java.util.List;

public class FourTabAdapter extends BaseTabAdapter {
    /**
     * The element row below; nextAdapter stays null because updateData is overridden.
     */
    private FiveTabAdapter defAdapter;

    public FourTabAdapter(int layoutResId, @Nullable List<BaseCustomTab> data, FiveTabAdapter defAdapter, RecyclerView rv_five) {
        super(layoutResId, data);
        this.defAdapter = defAdapter;
        // Used here only for scrolling, never for visibility.
        this.nextView = rv_five;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomTab item) {
        helper.setText(R.id.tv_text, item.getName());
        helper.addOnClickListener(R.id.tv_text);
        TextView tvText = helper.getView(R.id.tv_text);
        View left_line = helper.getView(R.id.left_line);
        View right_line = helper.getView(R.id.right_line);
        View bottom_line = helper.getView(R.id.bottom_line);
        // A selected tab always shows its right line and hides its bottom line; only middle tabs
        // also show the left line. With 4 tabs, selecting 1 or 2 shows both side lines, while 0 or
        // 3 shows the right line only.
        if (item.getDef()) {
            tvText.setSelected(true);
            if (helper.getLayoutPosition() == 0) {
                left_line.setVisibility(View.GONE);
                right_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.GONE);
            } else if (helper.getLayoutPosition() == mData.size() - 1) {
                left_line.setVisibility(View.GONE);
                right_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.GONE);
            } else {
                left_line.setVisibility(View.VISIBLE);
                right_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.GONE);
            }
        } else {
            // An unselected tab shows only its bottom line.
            tvText.setSelected(false);
            left_line.setVisibility(View.GONE);
            right_line.setVisibility(View.GONE);
            bottom_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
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

        List<ChildTab> elements;
        if (mData.size() == 0) {
            // No tabs, so no elements: the element row is emptied.
            elements = new ArrayList<>();
        } else if (position == -1) {
            // With nothing selected (-1), the first tab's elements are still shown.
            elements = mData.get(0).getArr();
        } else {
            elements = mData.get(position).getArr();
        }
        // Unlike the base class, this goes ahead even when elements is empty, so the element row
        // is cleared. If several elements are flagged, the last one wins.
        if (defAdapter != null && nextView != null) {
            int def = -1;
            for (int i = 0; i < elements.size(); i++) {
                if (elements.get(i).getDef()) {
                    def = i;
                }
            }
            // scroll to the first item when nothing is selected, but pass -1 on
            int scrollPosition = def != -1 ? def : 0;
            nextView.scrollToPosition(scrollPosition);
            defAdapter.updateData(def, elements);
        }
    }
}
