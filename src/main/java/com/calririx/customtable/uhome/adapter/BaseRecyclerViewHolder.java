/*
 * Lets an adapter reach the data-binding object of an item layout through getBinding instead of
 * looking up each view.
 */
package com.calririx.customtable.uhome.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有item布局的数据绑定
 */
public class BaseRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T mBinding;

    public BaseRecyclerViewHolder(T binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public T getBinding() {
        return mBinding;
    }
}
