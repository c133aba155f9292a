/*
 * Supplies the home screen's single banner row: a ViewPager whose pages are the banner URLs,
 * padded with a copy of the last image in front and the first at the end. This lets swiping past
 * either edge jump silently to the matching real page, so the carousel loops. A repeating RxJava
 * timer advances the pager by one page, and ScrollerLister makes the jump when a padding page
 * settles. Listcount, viewPager and the timer are shared by the bind, the timer callback and the
 * listener, and each bind with a non-empty list replaces them.
 */
package com.calririx.customtable.uhome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.HomeBannerAdapterBinding;
import com.calririx.customtable.view.viewpager.CarouselTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {
    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    /**
     * Real banner URLs as passed in; the padded copy is built per bind.
     */
    private List<String> mList = null;
    private int itemtype = -1;
    private BannerVPAdapter adapter = null;
    private ViewPager viewPager = null;
    private Disposable mDisposable = null;

    public BannerAdapter(Context context, LayoutHelper helper, List<String> bannerList, int type) {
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
        return new BaseRecyclerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.home_banner_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // With no URLs nothing is bound and no timer starts, so the row stays empty.
        if (mList.size() <= 0)
            return;
        // The padding goes into a copy, so the caller's list keeps its own entries on every bind:
        // the last image before the first and the first after the last.
        Listcount = mList.size();
        List<String> pages = new ArrayList<>(mList);
        // Example: URLs A, B, C give pages C, A, B, C, A (indices 0 to 4) with Listcount 3.
        pages.add(0, mList.get(Listcount - 1));
        pages.add(mList.get(0));
        HomeBannerAdapterBinding binding = ((HomeBannerAdapterBinding) holder.getBinding());
        this.viewPager = binding.bannerVp;
        // Touches anywhere on the root are forwarded to the pager, so a drag outside the pager's
        // own bounds still swipes it.
        binding.frRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
        adapter = new BannerVPAdapter(mContext, pages);
        viewPager.setAdapter(adapter);
        // A limit equal to the real count keeps that many pages built on each side; with 3 images,
        // all 5 padded pages stay built.
        viewPager.setOffscreenPageLimit(Listcount);
        viewPager.setPageTransformer(false, new CarouselTransformer(0.2f, -510, 0));
        viewPager.addOnPageChangeListener(new ScrollerLister());
        // Restarts the auto-advance timer for the newly bound pager.
        initDisposable();
    }

    @Override
    public int getItemViewType(int position) {
        // The constructor's type is reported for this row so DelegateAdapter can tell it apart
        // from other rows.
        return itemtype;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row; the whole carousel lives inside it.
        return 1;
    }


    @Override
    public void onViewDetachedFromWindow(BaseRecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    private void initDisposable() {
        // Any earlier timer is disposed first, so repeated binds keep only one running; ticks
        // start after 7 s, then come every 3 s on the main thread.
        if (mDisposable != null)
            mDisposable.dispose();
        mDisposable = Observable
                .interval(7, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks before the first bind find no pager and do nothing.
                        if (viewPager != null)
                            changeBrnner(viewPager, viewPager.getCurrentItem());
                    }
                });
    }

    private void changeBrnner(ViewPager bannerRV, int pageIndex) {
        // With zero or one image the pager is never advanced.
        if (mList.size() <= 1)
            return;
        // The move is made without animation. Example with 3 images: from page 3 (C) it goes to 4,
        // the padding A, which ScrollerLister maps back to page 1.
        bannerRV.setCurrentItem(pageIndex + 1, false);
    }

    /**
     * Count of real images, set on bind; the padded list holds Listcount + 2 pages.
     */
    int Listcount = 0;

    class ScrollerLister implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // An offset of 0 means the pager rests exactly on the given position, so jumps happen
            // only once a page has settled.
            if (positionOffset == 0.0f) {
                // Page Listcount + 1 is the padding copy of the first image, so the pager jumps to
                // page 1, the real first image.
                if (position == Listcount + 1) {//最后一页
                    viewPager.setCurrentItem(1, false);
                }
                // Page 0 is the padding copy of the last image, so the pager jumps to page
                // Listcount, the real last image.
                if (position == 0) {//第一页
                    viewPager.setCurrentItem(Listcount, false);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
