/*
 * Typed access to the fragment_mine layout, exposing the header views and two lists as final
 * fields set once in the constructor. The inflate overloads build the tree through
 * DataBindingUtil, and the bind overloads wrap an inflated root. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.calririx.customtable.R;

/**
 * Binding for R.layout.fragment_mine: the user header and the order and entry lists.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loseTime;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final ImageView userHeadImg;

  /**
   * Parameters run in name order, not layout order: the subclass feeds slot 5 into rvMine and slot
   * 4 into rvOrder. Because both are RecyclerView, a swap would still compile and cast without
   * error.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView loginTitle, TextView loseTime, RecyclerView rvMine, RecyclerView rvOrder, ImageView userHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTitle = loginTitle;
    this.loseTime = loseTime;
    this.rvMine = rvMine;
    this.rvOrder = rvOrder;
    this.userHeadImg = userHeadImg;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the tree is added to root; otherwise it is
    // returned detached.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so layout params are not resolved and the tree is returned detached.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_mine tree; the result is cast to this type.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
