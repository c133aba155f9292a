/*
 * Shows the layout-picking screen: a horizontal row of categories above a one-card carousel of
 * that category's layouts, with a counter and name for the centered card. onCreateView builds both
 * lists and asks the view model for data, which comes back through FetchFormateRS and fills both
 * lists with the first category. Title clicks and carousel scrolling then update mCurrentBean and
 * mCurrentChildBean, which the continue button reads when it opens UnityActivity. Where the user
 * may choose gender, switching it stores the choice, fetches again and posts a GenderEvent for
 * other subscribers.
 */
package com.calririx.customtable.uhome.view.fragment.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseMainFragment;
import com.calririx.customtable.databinding.FragmentCustomBinding;
import com.calririx.customtable.helper.event.GenderEvent;
import com.calririx.customtable.uCustom.adapter.TitleAdapter;
import com.calririx.customtable.uCustom.view.UnityActivity;
import com.calririx.customtable.uhome.adapter.CustomCardAdapter;
import com.calririx.customtable.uhome.data.CustomCardBean;
import com.calririx.customtable.uhome.view.VM.CustomFragmentFGVM;
import com.calririx.customtable.uhome.view.VM.ICustomFGVM;
import com.calririx.customtable.uhome.view.iView.ICustomFG;
import com.calririx.customtable.userinfo.UserInfoPreference;
import com.calririx.customtable.utils.TextUtils;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.CarouselLayoutManager;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.CenterScrollListener;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.DefaultChildSelectionListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomFragment extends BaseMainFragment implements ICustomFG {
    FragmentCustomBinding mBinding;
    /**
     * Both lists are handed to the adapters once and then changed in place, each change followed
     * by notifyDataSetChanged, so they must not be reassigned.
     */
    private List<CustomCardBean> mTitleList = new ArrayList<>();
    private List<CustomCardBean.ChildBean> mCardList = new ArrayList<>();
    private ICustomFGVM mFGVM = null;
    private CustomCardBean mCurrentBean = null;
    private CustomCardBean.ChildBean mCurrentChildBean = null;
    private CustomCardAdapter mCardAdapter = null;
    private TitleAdapter mTitleAdapter = null;
    private Context mContext = null;
    /**
     * Index of the highlighted category, passed to setItemColor as the one to clear on the next
     * title click.
     */
    private int mOldPos = 0;

    public static CustomFragment newInstance() {
        Bundle args = new Bundle();
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom, container, false);
        // The adapters are built before the fetch, so a result reaching FetchFormateRS has
        // adapters to notify.
        mFGVM = new CustomFragmentFGVM(getContext(), this);
        initTitle();
        initRVTitle();
        initRVIMg();
        mFGVM.FetchFormatData();
        return mBinding.getRoot();
    }

    private void initTitle() {
        mBinding.titleLine.tvTitle.setText("选择版式");
        // A stored gender of 1 or 2 fixes the choice and hides the toggle. Only 3 lets the user
        // pick. Any other value matches no case, so the toggle keeps its layout visibility and the
        // stored choice is left alone.
        switch (UserInfoPreference.getInstance().getGender()) {
            case 1://男
                mBinding.titleLine.llGender.setVisibility(View.GONE);
                UserInfoPreference.getInstance().setMyGender("male");
                break;
            case 2://女

                mBinding.titleLine.llGender.setVisibility(View.GONE);
                UserInfoPreference.getInstance().setMyGender("female");
                break;
            case 3:
                mBinding.titleLine.llGender.setVisibility(View.VISIBLE);
                // Any stored value other than "female" shows male as selected.
                if (UserInfoPreference.getInstance().getMyGender().equals("female")) {
                    mBinding.titleLine.tvFemale.setSelected(true);
                    mBinding.titleLine.tvMale.setSelected(false);
                } else {
                    mBinding.titleLine.tvFemale.setSelected(false);
                    mBinding.titleLine.tvMale.setSelected(true);
                }
                mBinding.titleLine.tvFemale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the option already selected is ignored, so it causes no refetch
                        // and no event.
                        if (!v.isSelected()) {
                            UserInfoPreference.getInstance().setMyGender("female");
                            mBinding.titleLine.tvFemale.setSelected(true);
                            mBinding.titleLine.tvMale.setSelected(false);
                            mFGVM.FetchFormatData();
                            // Status 0 is the value that makes HomeFragment reload its data.
                            EventBus.getDefault().post(new GenderEvent(0));
                        }
                    }
                });
                mBinding.titleLine.tvMale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!v.isSelected()) {
                            UserInfoPreference.getInstance().setMyGender("male");
                            mBinding.titleLine.tvFemale.setSelected(false);
                            mBinding.titleLine.tvMale.setSelected(true);
                            mFGVM.FetchFormatData();
                            EventBus.getDefault().post(new GenderEvent(0));
                        }
                    }
                });
                break;
        }

    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Continue reads both selections, which stay null until FetchFormateRS with code 1 or a
        // title click sets them; until then it opens nothing.
        onCustomClick();
    }

    private void initRVTitle() {
        // Horizontal row of category titles.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvFgtype.setLayoutManager(linearLayoutManager);
        mTitleAdapter = new TitleAdapter(mTitleList);
        mTitleAdapter.setShowMaxShowItems(6);
        mBinding.rvFgtype.setAdapter(mTitleAdapter);
        mTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replaces the carousel's contents with the tapped category's cards and moves the
                // highlight from mOldPos to the tapped index.
                mCurrentBean = mTitleList.get(position);
                mCardList.clear();
                mCardList.addAll(mCurrentBean.getChild());
                mCardAdapter.notifyDataSetChanged();
                mTitleAdapter.setItemColor(mOldPos, position);
                mOldPos = position;
                // An empty category keeps the previous counter and name on screen but drops the
                // previous card, so continue opens nothing.
                if (mCardList.size() > 0) {
                    mCurrentChildBean = mCardList.get(0);
                    // The counter is built from a colored current index and a plain "/total", for
                    // example "1" and "/4" for a category of four cards.
                    mBinding.indexCard.setText(TextUtils.ChangeColor("color='#3662F8'", "1", "/" + mCardList.size()));
                    mBinding.formatName.setText(mCurrentChildBean.getName());
                } else {
                    mCurrentChildBean = null;
                }

            }
        });

    }

    private void initRVIMg() {

        mCardAdapter = new CustomCardAdapter(R.layout.custom_card_item, mCardList);
        // Shows one card at a time, zoomed, and CenterScrollListener settles scrolling on a card
        // so the centered-item listener below can report it.
        final CarouselLayoutManager layoutManager = new CarouselLayoutManager(RecyclerView.HORIZONTAL, true);
        CarouselZoomPostLayoutListener carouselZoomPostLayoutListener = new CarouselZoomPostLayoutListener();
        layoutManager.setPostLayoutListener(carouselZoomPostLayoutListener);
        layoutManager.setMaxVisibleItems(1);
        mBinding.viewPager.setLayoutManager(layoutManager);
        mBinding.viewPager.setHasFixedSize(true);
        mBinding.viewPager.setAdapter(mCardAdapter);
        mBinding.viewPager.addOnScrollListener(new CenterScrollListener());
        // The click handler for the centered card is empty, so tapping it does nothing.
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(@NonNull RecyclerView recyclerView, @NonNull CarouselLayoutManager carouselLayoutManager, @NonNull View v) {

            }
        }, mBinding.viewPager, layoutManager);
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int adapterPosition) {
                // -1 means no item is centered
                if (RecyclerView.NO_POSITION != adapterPosition) {
                    // Keeps the card that continue will open in step with the centered item. For
                    // example, adapter position 2 in a list of five gives a counter of "3" and
                    // "/5".
                    mCurrentChildBean = mCardList.get(adapterPosition);
                    mBinding.indexCard.setText(TextUtils.ChangeColor("color='#3662F8'", adapterPosition + 1 + "", "/" + mCardList.size()));
                    mBinding.formatName.setText(mCurrentChildBean.getName());
                }
            }
        });

    }


    /**
     * Called from onLazyInitView. It only attaches the continue and suit click handlers.
     */
    public void onCustomClick() {
        mBinding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the card's catalog id, then the category's, then 1; the suit button
                // passes only 0. With no card chosen yet there is nothing to open.
                if (mCurrentBean == null || mCurrentChildBean == null) {
                    return;
                }
                startActivity(UnityActivity.newIntent(getContext(), mCurrentChildBean.getCatalogId(), mCurrentBean.getCatalogId(), UnityActivity.SIGN_CUSTOM));
            }
        });
        mBinding.btSuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the designer mode, which needs no selection, so this button works before
                // any data arrives.
                startActivity(UnityActivity.newIntent(getContext(), UnityActivity.SIGN_DESIGNER));
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns to the first fragment and returns true, which consumes the back press so the
        // default back handling does not run.
        mListener.onBackToFirstFragment();
        return true;
    }

    @Override
    public void FetchFormateRS(List<CustomCardBean> formats, int code) {
        if (code == 1) {
            mTitleList.clear();
            mTitleList.addAll(formats);
            // Marks the first category as selected so the title adapter can highlight it.
            mTitleList.get(0).setSelect(true);
            mTitleAdapter.notifyDataSetChanged();
            mCurrentBean = formats.get(0);
            mCardList.clear();
            mCardList.addAll(mTitleList.get(0).getChild());
            mCardAdapter.notifyDataSetChanged();
            mCurrentChildBean = mCardList.get(0);
            // Resets the highlight index to match the first category, so the next title click
            // clears the right item.
            mOldPos = 0;
            mBinding.indexCard.setText(TextUtils.ChangeColor("color='#3662F8'", "1", "/" + mCardList.size()));
            mBinding.formatName.setText(mCurrentChildBean.getName());
        }

    }
}
