/*
 * Static entry points that turn layout order_table_item into a binding, either by inflating it or
 * by wrapping a view already inflated from it. Every inflate call ends in DataBindingUtil with
 * R.layout.order_table_item, and bind goes through ViewDataBinding's protected bind with the same
 * id. That layout id is the one value shared by all paths.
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

import com.calririx.customtable.R;

/**
 * Binding for order_table_item. Nothing reads its views, so it holds the root alone.
 */
public abstract class OrderTableItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; OrderTableItemBindingImpl passes 0.
   */
  protected OrderTableItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static OrderTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument makes the result an OrderTableItemBinding; with attachToRoot true
    // the inflated view is also added to root.
    return DataBindingUtil.<OrderTableItemBinding>inflate(inflater, R.layout.order_table_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the root comes back detached.
    return DataBindingUtil.<OrderTableItemBinding>inflate(inflater, R.layout.order_table_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated order_table_item layout.
   */
  public static OrderTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderTableItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (OrderTableItemBinding)bind(bindingComponent, view, R.layout.order_table_item);
  }
}
