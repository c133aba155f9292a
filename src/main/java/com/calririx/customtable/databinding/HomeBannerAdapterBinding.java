/*
 * Typed access to the home_banner_adapter layout. Both view fields are final and set once in the
 * constructor. The inflate overloads build the tree through DataBindingUtil, and the bind
 * overloads wrap an inflated root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so a custom component is used only through the
 * four-argument inflate or the two-argument bind.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calririx.customtable.R;

/**
 * Binding for R.layout.home_banner_adapter: frRoot is the root, bannerVp the banner pager.
 */
public abstract class HomeBannerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerVp;

  @NonNull
  public final FrameLayout frRoot;

  /**
   * Arguments bind by position, bannerVp then frRoot; because the declared types differ, passing
   * them in swapped order fails to compile.
   */
  protected HomeBannerAdapterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager bannerVp, FrameLayout frRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
    this.frRoot = frRoot;
  }

  @NonNull
  public static HomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the tree is added to root; otherwise it comes
    // back detached.
    return DataBindingUtil.<HomeBannerAdapterBinding>inflate(inflater, R.layout.home_banner_adapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so layout params are not resolved and the tree is returned detached.
    return DataBindingUtil.<HomeBannerAdapterBinding>inflate(inflater, R.layout.home_banner_adapter, null, false, bindingComponent);
  }

  public static HomeBannerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBannerAdapterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a home_banner_adapter tree; the result is cast to this type.
    return (HomeBannerAdapterBinding)bind(bindingComponent, view, R.layout.home_banner_adapter);
  }
}
