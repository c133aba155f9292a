/*
 * Hosts the home screen. It sets the brand title and passes the binding to HomeVm, which fills the
 * screen. It listens on EventBus from view creation until view destruction. A GenderEvent with
 * status 0, which CustomFragment posts after a gender switch, makes HomeVm fetch the home data
 * again on the main thread.
 */
package com.calririx.customtable.uhome.view.fragment.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseMainFragment;
import com.calririx.customtable.databinding.FragmentHomeBinding;
import com.calririx.customtable.helper.event.GenderEvent;
import com.calririx.customtable.uhome.view.VM.HomeVm;
import com.calririx.customtable.uhome.view.iView.IHomeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMainFragment implements IHomeView {
    private static final String TAG = "HomeFragment";
    FragmentHomeBinding mBinding;
    private HomeVm mVm = null;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Registered on each view creation and unregistered in onDestroyView. The subscriber
        // method must stay public for EventBus to find it.
        EventBus.getDefault().register(this);
        mBinding.baseLine.tvTitle.setText(getResources().getText(R.string.brand_name));
        // The view model gets the binding and this fragment as its view, so loading and display
        // happen through HomeVm.
        mVm = new HomeVm(getContext(), this, mBinding);

        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a recreated view does not register the
        // same subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }


    /**
     * Delivered on the main thread because the refetch updates views. Other status values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void redreshDate(GenderEvent event) {
        if (event.getStatues()==0) {
            mVm.FetchHomeData();
        }

    }
}
