/*
 * Pager adapter that builds one page per URL in the list it is given. Each page inflates an item
 * layout, loads the image when its URL is non-empty, and is added to the container. destroyItem
 * removes that same view, and isViewFromObject matches the page to the object instantiateItem
 * returned.
 */
package com.calririx.customtable.uhome.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calririx.customtable.R;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

import java.util.List;

public class BannerVPAdapter extends PagerAdapter {

    private Context mContext = null;
    /**
     * Read by index on every page build; its size is the page count.
     */
    private List<String> mList = null;
    public BannerVPAdapter(Context context, List<String> dataList) {
        mContext = context;
        mList = dataList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LinearLayout layout = (LinearLayout) LayoutInflater
                .from(container.getContext()).inflate(
                        R.layout.home_banner_item, null);
        ImageView imageView = layout.findViewById(R.id.banner_img);
        // A null or empty URL leaves the image view without a load.
        String url =  mList.get(position);
        if (url != null && !url.equals(""))
            ImageUtils.loadBasicImg(mContext, url, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is this adapter's own index, so under BannerAdapter's padded list
                // it is one more than the real image's index.
                Log.e("test", "postion:" + position);
            }
        });
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the LinearLayout that instantiateItem added and returned.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their own view, so identity is the match.
        return view == o;
    }
}
