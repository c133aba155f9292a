/*
 * Gives typed access to the activity_customerinfo layout: the included title binding and two
 * lists, baseRv and bodyRv. All inflate and bind overloads hand the same layout id to
 * DataBindingUtil and substitute the default binding component when none is given. The object
 * returned is the runtime subclass that fills these fields through the constructor.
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

public abstract class ActivityCustomerinfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final RecyclerView baseRv;

  @NonNull
  public final RecyclerView bodyRv;

  protected ActivityCustomerinfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, RecyclerView baseRv, RecyclerView bodyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Registers the title binding as contained, so any rebind it requests is carried out through
    // this binding.
    setContainedBinding(this.baseLine);
    this.baseRv = baseRv;
    this.bodyRv = bodyRv;
  }

  @NonNull
  public static ActivityCustomerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating into root with attachToRoot false still uses root's layout parameters for the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCustomerinfoBinding>inflate(inflater, R.layout.activity_customerinfo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCustomerinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes null for the parent, so no layout parameters are derived and nothing is attached.
    return DataBindingUtil.<ActivityCustomerinfoBinding>inflate(inflater, R.layout.activity_customerinfo, null, false, bindingComponent);
  }

  public static ActivityCustomerinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCustomerinfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding is created for activity_customerinfo, so the view must come from that layout.
    return (ActivityCustomerinfoBinding)bind(bindingComponent, view, R.layout.activity_customerinfo);
  }
}
