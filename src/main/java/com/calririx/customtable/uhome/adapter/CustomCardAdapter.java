/*
 * Binds each CustomCardBean.ChildBean to a row whose custom_cardimg view gets the child's picture
 * through ImageUtils.loadNBasicImg.
 */
package com.calririx.customtable.uhome.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;
import com.calririx.customtable.uhome.data.CustomCardBean;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

import java.util.List;

public class CustomCardAdapter extends BaseQuickAdapter<CustomCardBean.ChildBean,BaseViewHolder> {

    public CustomCardAdapter(int layoutResId, @Nullable List<CustomCardBean.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomCardBean.ChildBean item) {
        ImageView imageView = helper.getView(R.id.custom_cardimg);
        // Only a null picture is skipped; an empty string is still passed to the loader.
        if(item.getPicture() != null){
            ImageUtils.loadNBasicImg(mContext,item.getPicture(),imageView);
        }
    }

    /**
     * The count is the size of the data list alone.
     */
    @Override
    public int getItemCount() {
        return getData().size();
    }
}
