/*
 * Declares the views of the brand card layout as final fields and offers static factories that
 * inflate or bind that layout. Each overload without a component supplies DataBindingUtil's
 * default one and forwards to its twin. The component overloads pass the layout id to
 * DataBindingUtil.inflate, and bind passes it to the base class, which returns the concrete
 * binding. Subclasses supply the views through the protected constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calririx.customtable.R;

/**
 * Binding for R.layout.home_brand_item: the brand card with logo, name, intro and picture strip.
 */
public abstract class HomeBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandInfo;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final RecyclerView rvBrand;

  /**
   * Stores the views in the parameter order brandInfo, brandLogo, brandName, flBody, rvBrand,
   * which differs from their slot order in the layout map. _localFieldCount goes straight to the
   * base class.
   */
  protected HomeBrandItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView brandInfo, ImageView brandLogo, TextView brandName, FrameLayout flBody, RecyclerView rvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandInfo = brandInfo;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
    this.flBody = flBody;
    this.rvBrand = rvBrand;
  }

  @NonNull
  public static HomeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return DataBindingUtil.<HomeBrandItemBinding>inflate(inflater, R.layout.home_brand_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout's root gets no parent-supplied layout parameters until it is
    // added somewhere.
    return DataBindingUtil.<HomeBrandItemBinding>inflate(inflater, R.layout.home_brand_item, null, false, bindingComponent);
  }

  public static HomeBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBrandItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeBrandItemBinding)bind(bindingComponent, view, R.layout.home_brand_item);
  }
}
