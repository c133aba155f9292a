/*
 * Gives typed access to the customer list screen: the included title binding, the refresh layout
 * and the list. The constructor also registers baseLine as a contained binding, so the title takes
 * part in this binding's passes. The inflate overloads create R.layout.activity_mine and the bind
 * overloads wrap an already inflated root; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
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
 * Binding for activity_mine, the customer list: baseLine is the included base_title, refresh
 * the refresh layout around the rvMineCustom grid.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMineCustom;

  protected ActivityMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, SmartRefreshLayout refresh,
      RecyclerView rvMineCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Registers the title as a child of this binding, so rebind requests from the title are
    // handled through this binding; it must follow the assignment above, which gives it the
    // binding to register.
    setContainedBinding(this.baseLine);
    this.refresh = refresh;
    this.rvMineCustom = rvMineCustom;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated layout stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, so the result is the concrete
    // subclass for activity_mine.
    return DataBindingUtil.<ActivityMineBinding>inflate(inflater, R.layout.activity_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached and uses its default
    // layout params.
    return DataBindingUtil.<ActivityMineBinding>inflate(inflater, R.layout.activity_mine, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_mine layout.
   */
  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view is the root of activity_mine; for any other layout the
    // result is not an ActivityMineBinding.
    return (ActivityMineBinding)bind(bindingComponent, view, R.layout.activity_mine);
  }
}
