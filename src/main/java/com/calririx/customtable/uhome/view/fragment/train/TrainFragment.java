/*
 * Shows the Unity player's view inside this fragment's frame and hands back presses to mListener.
 * When the layout is inflated, the view is taken from UnityCollector's player, its current parent
 * is cleared, and it is added to flUnity, so it moves here from wherever it was shown before.
 */
package com.calririx.customtable.uhome.view.fragment.train;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseMainFragment;
import com.calririx.customtable.databinding.FragmentTrainBinding;
import com.calririx.customtable.helper.unity.UnityCollector;

public class TrainFragment extends BaseMainFragment {
    FragmentTrainBinding mBinding;
    public static TrainFragment newInstance(){
        Bundle args = new Bundle();
        TrainFragment fragment = new TrainFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_train, container, false);
        // initUnity runs right after inflation so that flUnity exists and holds the player view
        // before the root is returned.
        initUnity();
        return mBinding.getRoot();
    }

    private void initUnity() {
        // If the collector or its player is null, the frame stays empty.
        if ( UnityCollector.getInstance()!=null && UnityCollector.getInstance().getPlayer() != null) {
            View uView =UnityCollector.getInstance().getPlayer().getView();
            if (uView.getParent() != null) {
                ((ViewGroup) uView.getParent()).removeAllViews(); //这里取消unity 绑定xml里面的控件
            }
            mBinding.flUnity.removeAllViews(); //移除所有的组件
            mBinding.flUnity.addView(uView); //将unity创建的view 添加到布局中实现控件的的显示
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as consumed after mListener handles it.
        mListener.onBackToFirstFragment();
        return true;
    }
}
