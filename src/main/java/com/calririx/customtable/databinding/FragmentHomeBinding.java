/*
 * Typed access to the fragment_home view tree. Each inflate overload builds the tree through
 * DataBindingUtil, and each bind overload wraps a root that is already inflated; both return the
 * binding object the library pairs with that layout. The three public fields are set once in the
 * constructor and never reassigned. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so a custom component reaches the binding only through
 * the four-argument inflate or the two-argument bind.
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
 * Binding for R.layout.fragment_home: baseLine is the included base_title, above the refreshable home list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srflayout;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, RecyclerView rvHome, SmartRefreshLayout srflayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Registers the title binding as contained in this one, so its rebind requests are driven from
    // this binding's passes.
    setContainedBinding(this.baseLine);
    this.rvHome = rvHome;
    this.srflayout = srflayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the new tree is added to root; otherwise it is
    // returned detached.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout params are not resolved against one and the tree
    // comes back detached.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
