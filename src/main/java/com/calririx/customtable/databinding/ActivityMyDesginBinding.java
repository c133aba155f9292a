/*
 * Gives typed access to the views of the activity_my_desgin layout. The static factories inflate
 * or bind the layout through DataBindingUtil, which builds the concrete subclass. That subclass
 * finds the views and hands them to the protected constructor, which stores them in final fields
 * that keep the same view objects for the binding's whole life. The included title binding is
 * linked as a contained binding, so its rebinds run through this one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_my_desgin, the design list: the refreshable rvMineCustom grid and the
 * batch bar rlBottom with checkNumber, designPay and designDelet.
 */
public abstract class ActivityMyDesginBinding extends ViewDataBinding {
  /**
   * Binding of the included base_title layout rather than a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final TextView checkNumber;

  @NonNull
  public final TextView designDelet;

  @NonNull
  public final TextView designPay;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvMineCustom;

  /**
   * Only subclasses call this, after the view tree has been mapped; every argument must already
   * have its declared type, and each field is set exactly once.
   */
  protected ActivityMyDesginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, TextView checkNumber, TextView designDelet,
      TextView designPay, SmartRefreshLayout refresh, RelativeLayout rlBottom,
      RecyclerView rvMineCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Makes this binding the container of the title binding, so rebind requests from the title are
    // routed through the outer binding instead of being scheduled on their own.
    setContainedBinding(this.baseLine);
    this.checkNumber = checkNumber;
    this.designDelet = designDelet;
    this.designPay = designPay;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.rvMineCustom = rvMineCustom;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityMyDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and returns its binding. With a non-null root and
    // attachToRoot false, the root only supplies layout parameters and the caller adds getRoot()
    // itself.
    return DataBindingUtil.<ActivityMyDesginBinding>inflate(inflater, R.layout.activity_my_desgin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyDesginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDesginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the layout's root view gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return DataBindingUtil.<ActivityMyDesginBinding>inflate(inflater, R.layout.activity_my_desgin, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_my_desgin layout.
   */
  public static ActivityMyDesginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyDesginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class is built for the view, and the cast assumes that
    // class is this type.
    return (ActivityMyDesginBinding)bind(bindingComponent, view, R.layout.activity_my_desgin);
  }
}
