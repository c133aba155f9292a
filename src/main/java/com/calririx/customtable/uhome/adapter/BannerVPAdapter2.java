/*
 * RecyclerView adapter for the carousel banner: one item per URL, each image loaded with 10 dp
 * rounded corners. Each image reports touches through an optional BanneronTouchListener, so the
 * owner can pause auto-scrolling while a finger is down.
 */
package com.calririx.customtable.uhome.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calririx.customtable.R;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.imageUtils.ImageUtils;

import java.util.List;

public class BannerVPAdapter2 extends RecyclerView.Adapter<BannerVPAdapter2.MyViewHolder> {

    private Context mContext = null;
    private List<String> mlist = null;
    /**
     * Optional; when it is null, touches on the images reach no callback.
     */
    private BanneronTouchListener mListener = null;

    public BannerVPAdapter2(Context context, @Nullable List<String> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(mContext)
                .inflate(R.layout.home_banner_item, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ImageView bannerImg = holder.bannerImg;
        // A null or empty URL skips the load and leaves the image view as it is.
        String url = mlist.get(position % mlist.size());
        if (url != null && !url.equals(""))
            ImageUtils.loadRoundedImage(mContext, url, bannerImg, DisplayUtils.dp2px(mContext, 10));
        bannerImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Down and move both count as pressed; up, or the cancel sent when a list
                    // above takes the gesture over, counts as released.
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (mListener != null)
                            mListener.onBannerPassed(v);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mListener != null)
                            mListener.onBannerReleased(v);
                        break;
                }
                // Taking the down brings the rest of the gesture here too; the lists above
                // still take a drag over.
                return event.getAction() == MotionEvent.ACTION_DOWN;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, so the carousel shows each URL once.
        return mlist.size();
    }

    /**
     * Caches the image view so binding does not search the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImg = null;

        public MyViewHolder(View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.banner_img);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnBannerTouchListener(BanneronTouchListener listener) {
        mListener = listener;
    }

    /**
     * onBannerPassed fires on each down and move, onBannerReleased on up and cancel.
     */
    public interface BanneronTouchListener {
        void onBannerPassed(View v);

        void onBannerReleased(View v);
    }
}
