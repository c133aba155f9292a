/*
 * Binds design entries into card rows through BaseQuickAdapter. convert draws a shadow, sets the
 * name and picture, and switches the row between two modes according to isShowNormal. Taps on the
 * check box, change and pay views reach BaseQuickAdapter's child click listener.
 */
package com.calririx.customtable.mine.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.mine.data.DesignData;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.imageUtils.ImageUtils;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.List;

public class MineDesignAdapter extends BaseQuickAdapter<DesignData, BaseViewHolder> {
    private List<DesignData> mData=null;

    public MineDesignAdapter(int layoutResId, @Nullable List<DesignData> data) {
        super(layoutResId, data);
        mData=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignData item) {

        // Unlike MineCustomAdapter, the last value 2 goes in as raw pixels, not converted from dp.
        ShadowDrawable.setShadowDrawable(helper.getConvertView(), Color.parseColor("#ffffff"), DisplayUtils.dp2px(mContext, 8), Color.parseColor("#3b000000"), DisplayUtils.dp2px(mContext, 8), 0, 2);
        helper.setText(R.id.cloth_type,item.getName());
        ImageView imageView= helper.getView(R.id.design_img);
        ImageView checkView = helper.getView(R.id.cloth_checked);
        helper.addOnClickListener(R.id.cloth_checked);
        helper.addOnClickListener(R.id.change_design);
        helper.addOnClickListener(R.id.pay_order);
        // A null picture skips loading, so a recycled row's earlier picture is cleared first.
        if (item.getPicture()==null){ Glide.with(mContext).clear(imageView); }
        // Normal mode shows the check box and hides the bottom bar; the picture loads with radius
        // 6 and all four flags false.
        if(item.isShowNormal()){
            checkView.setVisibility(View.VISIBLE);
            if (item.getPicture()!=null){ImageUtils.loadRoundedImage(mContext, item.getPicture(), imageView, 6, false, false, false, false);}

            helper.getView(R.id.ll_buttom).setVisibility(View.GONE);
        }else {
            // The other mode hides the check box and shows the bottom bar; the picture loads with
            // the last two flags true.
            checkView.setVisibility(View.GONE);
            if (item.getPicture()!=null){ ImageUtils.loadRoundedImage(mContext,item.getPicture(),imageView,6,
                    false,false,true,true);}
            helper.getView(R.id.ll_buttom).setVisibility(View.VISIBLE);
        }
            // Selection is set even while the check box is hidden, so the state is already right
            // when the row switches to normal mode.
            checkView.setSelected(item.isSelect());

            helper.addOnClickListener(R.id.cloth_checked);
            helper.addOnClickListener(R.id.change_design);
            helper.addOnClickListener(R.id.pay_order);

    }
}
