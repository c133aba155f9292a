/*
 * Holds the price TextView and the picture ImageView of the new-goods item layout and supplies
 * static inflate and bind entry points for it. Default-component overloads forward to the versions
 * that take a component. Those call DataBindingUtil.inflate or the base bind with
 * R.layout.home_newgoods_item, and the returned object is the concrete subclass that filled these
 * fields.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calririx.customtable.R;

/**
 * Binding for R.layout.home_newgoods_item: one design with its picture and price.
 */
public abstract class HomeNewgoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView designPrice;

  @NonNull
  public final ImageView newgoodsImg;

  /**
   * The parameter order is designPrice then newgoodsImg, the reverse of their slots 2 and 1.
   */
  protected HomeNewgoodsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView designPrice, ImageView newgoodsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designPrice = designPrice;
    this.newgoodsImg = newgoodsImg;
  }

  @NonNull
  public static HomeNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HomeNewgoodsItemBinding>inflate(inflater, R.layout.home_newgoods_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNewgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the view detached, for the caller to add.
    return DataBindingUtil.<HomeNewgoodsItemBinding>inflate(inflater, R.layout.home_newgoods_item, null, false, bindingComponent);
  }

  public static HomeNewgoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeNewgoodsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of this layout.
    return (HomeNewgoodsItemBinding)bind(bindingComponent, view, R.layout.home_newgoods_item);
  }
}
