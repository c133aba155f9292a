/*
 * Typed holder for the activity_my_order views. The static inflate and bind factories go through
 * DataBindingUtil, which creates the concrete subclass, and that subclass supplies the title
 * binding, the tab strip and the pager to the protected constructor. The title binding is made
 * contained, so its updates run as part of this binding's passes.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calririx.customtable.R;

/**
 * Binding for activity_my_order: the tabs tabVp over the pager vpOrder, under the included
 * base_title baseLine.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * The included base_title's binding, not a view; its inner views are reached through it.
   */
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final TabLayout tabVp;

  @NonNull
  public final ViewPager vpOrder;

  protected ActivityMyOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, TabLayout tabVp, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Without this link the title would schedule its rebinds alone rather than through the outer
    // binding.
    setContainedBinding(this.baseLine);
    this.tabVp = tabVp;
    this.vpOrder = vpOrder;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding, not the view: the inflated root is reached through getRoot(), and with
    // attachToRoot true it is also added to root.
    return DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attach, so the caller must add getRoot() to a parent itself.
    return DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, R.layout.activity_my_order, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_my_order layout.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for an existing view of this layout; the cast relies on the layout id
    // choosing this binding class.
    return (ActivityMyOrderBinding)bind(bindingComponent, view, R.layout.activity_my_order);
  }
}
