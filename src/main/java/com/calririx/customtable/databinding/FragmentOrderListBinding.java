/*
 * Typed access to the fragment_order_list layout, exposing the list and its refresh container as
 * final fields set once in the constructor. The inflate overloads build the tree through
 * DataBindingUtil, the bind overloads wrap an inflated root, and both return the binding the
 * library pairs with that layout.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calririx.customtable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_order_list: the refresh layout swrf around the rvOrderList list.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout swrf;

  /**
   * Parameter order is rvOrderList then swrf, while their slots are 2 then 1; the subclass passes
   * bindings[2] before bindings[1] to match.
   */
  protected FragmentOrderListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrderList, SmartRefreshLayout swrf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.swrf = swrf;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the tree is added to root; otherwise it comes
    // back detached.
    return DataBindingUtil.<FragmentOrderListBinding>inflate(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so layout params are not resolved and the tree is returned detached.
    return DataBindingUtil.<FragmentOrderListBinding>inflate(inflater, R.layout.fragment_order_list, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_order_list layout.
   */
  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOrderListBinding)bind(bindingComponent, view, R.layout.fragment_order_list);
  }
}
