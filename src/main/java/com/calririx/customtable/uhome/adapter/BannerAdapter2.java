/*
 * Supplies a single home-screen banner row built on a RecyclerView with a CarouselLayoutManager,
 * showing the URLs through BannerVPAdapter2. A repeating RxJava timer scrolls smoothly to the item
 * after the centered one, wrapping to item 0 after the last. Touching a banner image stops the
 * timer until the finger lifts or the gesture is cancelled. mDisposable is shared by the bind, the
 * touch callbacks and detach, and detaching the row stops it.
 */
package com.calririx.customtable.uhome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.HomeBannerAdapter2Binding;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.CarouselLayoutManager;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.CenterScrollListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerAdapter2 extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {
    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    /**
     * Banner URLs, handed as they are to BannerVPAdapter2 on each bind.
     */
    private List<String> mList = null;
    private int itemtype = -1;
    private Disposable mDisposable = null;
    /**
     * The bound RecyclerView; the timer's scroll calls go to it.
     */
    private RecyclerView mRv=null;
    /**
     * Recreated on each bind; the timer reads the centered position from it.
     */
    private CarouselLayoutManager manager = null;

    public BannerAdapter2(Context context, LayoutHelper helper, List<String> bannerList, int type) {
        mContext = context;
        mLayoutHelper = helper;
        mList = bannerList;
        itemtype = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.home_banner_adapter2, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        HomeBannerAdapter2Binding binding = ((HomeBannerAdapter2Binding) holder.getBinding());
        manager = new CarouselLayoutManager(0, true);
        manager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        // Only one banner item is laid out as visible at a time.
        manager.setMaxVisibleItems(1);
        mRv = binding.rvBanner;
        mRv.setHasFixedSize(true);
        // Snaps the scrolled item to the center; the listener of an earlier bind of this row goes.
        mRv.clearOnScrollListeners();
        mRv.addOnScrollListener(new CenterScrollListener());
        mRv.setLayoutManager(manager);
        // The inner adapter gets the same list this adapter holds, so both index the same URLs.
        BannerVPAdapter2 adapter = new BannerVPAdapter2(mContext, mList);
        mRv.setAdapter(adapter);
        // The timer starts before the touch listener is set, so mDisposable is already non-null
        // when the callbacks read it.
        initDisposable();

        adapter.setOnBannerTouchListener(new BannerVPAdapter2.BanneronTouchListener() {

            @Override
            public void onBannerPassed(View v) {
                // Down and every move call this, but only the first call finds the timer running
                // and stops it.
                if (!mDisposable.isDisposed())
                    mDisposable.dispose();
            }

            @Override
            public void onBannerReleased(View v) {
                // A new timer starts only if a press stopped the old one, so a release without a
                // press does not stack timers.
                if (mDisposable.isDisposed()) initDisposable();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return itemtype;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onViewDetachedFromWindow(BaseRecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Leaving the window stops auto-scrolling for this row.
        mDisposable.dispose();
    }

    private void initDisposable() {
        // The first tick comes after 5 s, then one every 3 s, delivered on the main thread. A timer
        // of an earlier bind stops first.
        if (mDisposable != null)
            mDisposable.dispose();
        mDisposable = Observable
                .interval(5, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick starts from whichever item is centered now, so a manual swipe
                        // changes where the next scroll goes.
                        changeBrnner(manager.getCenterItemPosition());
                    }
                });
    }

    private void changeBrnner(int pageIndex) {
        // A null or empty list gives no target, so the tick does nothing.
        if (mList == null || mList.size() <= 0)
            return;
        // Example with 4 banners: centered 1 scrolls to 2, and centered 3 wraps to (3 + 1) % 4 =
        // 0.
        int smoothItemPosition = (pageIndex + 1) % mList.size();
        mRv.smoothScrollToPosition(smoothItemPosition);
    }
}
