/*
 * Binds each MineItemBean to a mine_rv_item row, using its drawable id for the icon and its text
 * for the label.
 */
package com.calririx.customtable.uhome.data;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calririx.customtable.R;

import java.util.List;

public class MineItemAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {


    public MineItemAdapter(@Nullable List<MineItemBean> data) {
        super(R.layout.mine_rv_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        ImageView imageView = helper.getView(R.id.mine_item_img);
        // The drawable becomes the view's background, not its image. An id that names no drawable
        // makes the resource lookup throw.
        imageView.setBackground(mContext.getResources().getDrawable(item.getImgID()));
        helper.setText(R.id.mine_item_info, item.getItem_info());
    }
}
