/*
 * Exposes the section title TextView of the title layout and provides static ways to inflate or
 * bind that layout. The overloads without a component pass DataBindingUtil's default component to
 * the matching overload. Every path then ends either in DataBindingUtil.inflate with
 * R.layout.home_item_title or in the base class bind with that id.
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
import android.widget.TextView;

import com.calririx.customtable.R;

/**
 * Binding for R.layout.home_item_title: the section title text.
 */
public abstract class HomeItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView huomeTitleName;

  /**
   * huomeTitleName is the only view field; the subclass supplies it from slot 1.
   */
  protected HomeItemTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView huomeTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huomeTitleName = huomeTitleName;
  }

  @NonNull
  public static HomeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<HomeItemTitleBinding>inflate(inflater, R.layout.home_item_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HomeItemTitleBinding>inflate(inflater, R.layout.home_item_title, null, false, bindingComponent);
  }

  public static HomeItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeItemTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the base bind returns a binding created for this layout id.
    return (HomeItemTitleBinding)bind(bindingComponent, view, R.layout.home_item_title);
  }
}
