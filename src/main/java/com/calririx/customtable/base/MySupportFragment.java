package com.calririx.customtable.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Fragment of BaseActivity: onLazyInitView runs once, the first time the fragment is shown
 * (resumed while not hidden, or shown later through showHideFragment); onBackPressedSupport
 * gets the back press first while the fragment is shown.
 */
public class MySupportFragment extends Fragment {
    private boolean mLazyInited = false;
    private Bundle mSavedState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchLazyInit();
        }
    }

    private void dispatchLazyInit() {
        if (!mLazyInited) {
            mLazyInited = true;
            onLazyInitView(mSavedState);
        }
    }

    /**
     * 第一次可见时调用一次
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * @return true 消费了返回键, false 交给Activity处理
     */
    public boolean onBackPressedSupport() {
        return false;
    }
}
