/*
 * Gives typed handles for the activity_confirm_order layout: the included title binding, an order
 * list, a background container and a button. Every inflate and bind overload passes the same
 * layout id to DataBindingUtil and uses the default component when none is supplied. The runtime
 * returns the concrete subclass that calls this constructor.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.calririx.customtable.R;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final RecyclerView rclOrder;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final Button writeBodyData;

  /**
   * Parameters follow field-name order rather than position in the layout, and the subclass maps
   * mapBindings slots onto them.
   */
  protected ActivityConfirmOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, RecyclerView rclOrder, RelativeLayout rlBg,
      Button writeBodyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Marks the title binding as contained here, so its rebinds are routed through this binding.
    setContainedBinding(this.baseLine);
    this.rclOrder = rclOrder;
    this.rlBg = rlBg;
    this.writeBodyData = writeBodyData;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller must add the root view itself.
    return DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, R.layout.activity_confirm_order, null, false, bindingComponent);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from activity_confirm_order, since the binding is created
    // for that layout id.
    return (ActivityConfirmOrderBinding)bind(bindingComponent, view, R.layout.activity_confirm_order);
  }
}
