/*
 * Gives typed access to the views of the activity_allorder layout: the included title binding and
 * a frame layout. Every static factory ends in DataBindingUtil with that layout id and falls back
 * to the default binding component when none is passed. The runtime returns the concrete subclass,
 * whose constructor fills these fields.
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
import android.widget.FrameLayout;

import com.calririx.customtable.R;

public abstract class ActivityAllorderBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final FrameLayout fragment;

  protected ActivityAllorderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Registers the included title binding as contained in this one, so its rebind requests go
    // through this binding.
    setContainedBinding(this.baseLine);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAllorderBinding>inflate(inflater, R.layout.activity_allorder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied here.
    return DataBindingUtil.<ActivityAllorderBinding>inflate(inflater, R.layout.activity_allorder, null, false, bindingComponent);
  }

  public static ActivityAllorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAllorderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_allorder, since the binding is created for that layout id.
    return (ActivityAllorderBinding)bind(bindingComponent, view, R.layout.activity_allorder);
  }
}
