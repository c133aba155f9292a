/*
 * Binds a list of SubSonCloth options through BaseQuickAdapter, showing each as a labelled row
 * with a SpinnerView of that option's child choices. On bind, the child flagged as checked becomes
 * the spinner's shown choice and the option's selected key. A user pick overwrites the selected
 * key. A pick on the option keyed f_embroidery_s also shows or hides the row at list index 1 and
 * redraws every row.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uMeasure.data.ShapeSubData;
import com.calririx.customtable.view.spinnerview.SpinnerView;

import java.util.List;

public class OtherSonAdapter extends BaseQuickAdapter<ShapeSubData.SubSonCloth, BaseViewHolder> {

    public OtherSonAdapter(int layoutResId, @Nullable List<ShapeSubData.SubSonCloth> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShapeSubData.SubSonCloth item) {
        helper.setText(R.id.item_title1, item.getValue());
        LinearLayout llItem = helper.getView(R.id.ll_item1);
        final List<ShapeSubData.SubSonCloth> datas = item.getData();
        SpinnerView spinnerView = helper.getView(R.id.spinner_item1);
        spinnerView.setData(item.getData());
        // The option's show flag alone decides whether its inner layout is visible, so hiding a
        // row keeps it in the list and only collapses its view.
        if (item.getShow()) {
            llItem.setVisibility(View.VISIBLE);
        } else {
            llItem.setVisibility(View.GONE);
        }
        // The loop does not stop at the first match, so the last checked child wins; for example,
        // checked flags 1,0,1 show index 2. If no child is checked, the selected key keeps its
        // earlier value.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getChecked() == 1) {
                spinnerView.setShowStringIndex(i);
                item.setSelectedItemKey(datas.get(i).getKey());
            }
        }

        spinnerView.setItemSelectedlistener(new SpinnerView.ItemSelectedListener() {
            @Override
            public void itemBeSelect(int index, ShapeSubData.SubSonCloth subSonCloth) {
                item.setSelectedItemKey(subSonCloth.getKey());
                // Picking index 0 of this option shows the row at list index 1, and any other pick
                // hides it. notifyDataSetChanged rebinds every row so the new show flag takes
                // effect in convert.
                if (item.getKey().equals("f_embroidery_s")) {
                    if (index == 0) {
                        mData.get(1).setShow(true);
                    } else {
                        mData.get(1).setShow(false);
                    }
                    notifyDataSetChanged();
                }
            }
        });


    }

}
