/*
 * Horizontal row inflated from its own layout. setData loads the picture, fills name and price,
 * and rebuilds one TextView per part entry beneath them on each call.
 */
package com.calririx.customtable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

/**
 * 一件衣服：图片、名称(topInfo)、价格(topValue)，下面每个部件一行「部件：所选」。
 */
public class OrderView extends LinearLayout {
    private ImageView mImg;
    private TextView mName;
    private TextView mPrice;
    private LinearLayout mParts;

    public OrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_order, this);
        mImg = findViewById(R.id.ov_img);
        mName = findViewById(R.id.ov_name);
        mPrice = findViewById(R.id.ov_price);
        mParts = findViewById(R.id.ov_parts);
    }

    public void setData(OrderData data) {
        ImageUtils.loadBasicImg(getContext(), data.getPicture(), mImg);
        mName.setText(data.getTopInfo());
        mPrice.setText(data.getTopValue());
        // Cleared first, so calling setData again on the same view, as when it is reused, replaces
        // the rows instead of appending to them.
        mParts.removeAllViews();
        // A null part list leaves no rows, while the picture, name and price are already set.
        if (data.getDown() == null) {
            return;
        }
        for (OrderData.DownBean bean : data.getDown()) {
            TextView part = new TextView(getContext());
            part.setTextColor(getResources().getColor(R.color.tv_normal_color));
            // Each row reads key：value with a full-width colon, e.g. Collar：Mandarin.
            part.setText(bean.getKey() + "：" + bean.getValue());
            mParts.addView(part);
        }
    }
}
