/*
 * Works as a drop-down. A click opens a modal ListPopupWindow anchored to this view and lists the
 * current options' values. Picking a row shows that value, passes the index and option to the
 * listener, then closes the popup. setData only stores the list; the shown text comes from
 * setShowStringIndex or a pick.
 */
package com.calririx.customtable.view.spinnerview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;

import com.calririx.customtable.R;
import com.calririx.customtable.uMeasure.data.ShapeSubData;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示一个子项当前所选的选项，点开列出全部选项，选中后回调 itemBeSelect。
 */
public class SpinnerView extends AppCompatTextView {
    private List<ShapeSubData.SubSonCloth> mData = new ArrayList<>();
    private ItemSelectedListener mListener = null;

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setHint(R.string.spinner_hint);
        setOnClickListener(v -> showList());
    }

    /**
     * 换了选项列表才清掉显示；同一列表再设一次（整表刷新）保留已选的。
     */
    public void setData(List<ShapeSubData.SubSonCloth> data) {
        // The lists are compared by reference, so a new list object clears the text even if its
        // contents are equal.
        if (data != mData) {
            setText("");
        }
        mData = data;
    }

    public void setShowStringIndex(int index) {
        // An index outside the current list makes get fail.
        setText(mData.get(index).getValue());
    }

    public void setItemSelectedlistener(ItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * A new popup is built on each click from mData as it is at that moment, so options set later
     * are shown.
     */
    private void showList() {
        List<String> values = new ArrayList<>();
        for (ShapeSubData.SubSonCloth cloth : mData) {
            values.add(cloth.getValue());
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, values));
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setShowStringIndex(position);
            if (mListener != null) {
                mListener.itemBeSelect(position, mData.get(position));
            }
            popup.dismiss();
        });
        popup.show();
    }

    public interface ItemSelectedListener {
        void itemBeSelect(int index, ShapeSubData.SubSonCloth subSonCloth);
    }
}
