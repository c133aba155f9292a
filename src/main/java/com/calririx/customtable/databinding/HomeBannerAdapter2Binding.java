/*
 * Typed access to the home_banner_adapter2 layout, with rvBanner as its single view field, set
 * once in the constructor. The inflate overloads build the tree through DataBindingUtil, and the
 * bind overloads wrap an inflated root; both return the binding the library pairs with that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.home_banner_adapter2: rvBanner is the carousel list.
 */
public abstract class HomeBannerAdapter2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBanner;

  protected HomeBannerAdapter2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
  }

  @NonNull
  public static HomeBannerAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the tree is added to root; otherwise it comes
    // back detached.
    return DataBindingUtil.<HomeBannerAdapter2Binding>inflate(inflater, R.layout.home_banner_adapter2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeBannerAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so layout params are not resolved and the tree is returned detached.
    return DataBindingUtil.<HomeBannerAdapter2Binding>inflate(inflater, R.layout.home_banner_adapter2, null, false, bindingComponent);
  }

  public static HomeBannerAdapter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBannerAdapter2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a home_banner_adapter2 tree; the result is cast to this type.
    return (HomeBannerAdapter2Binding)bind(bindingComponent, view, R.layout.home_banner_adapter2);
  }
}
