/*
 * Typed access to the fragment_train layout, with flUnity as its single view field, set once in
 * the constructor. The inflate overloads build the tree through DataBindingUtil, and the bind
 * overloads wrap an inflated root. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.fragment_train: flUnity holds the Unity player view.
 */
public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUnity;

  protected FragmentTrainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flUnity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUnity = flUnity;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the tree is added to root; otherwise it comes
    // back detached.
    return DataBindingUtil.<FragmentTrainBinding>inflate(inflater, R.layout.fragment_train, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so layout params are not resolved and the tree is returned detached.
    return DataBindingUtil.<FragmentTrainBinding>inflate(inflater, R.layout.fragment_train, null, false, bindingComponent);
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_train tree; the result is cast to this type.
    return (FragmentTrainBinding)bind(bindingComponent, view, R.layout.fragment_train);
  }
}
