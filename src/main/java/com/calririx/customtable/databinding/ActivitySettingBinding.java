/*
 * Typed access to the activity_setting views. The static factories inflate or bind the layout
 * through DataBindingUtil, whose concrete subclass finds the views and passes them to the
 * protected constructor. The constructor sets each final field once. The title binding is linked
 * as contained, so its rebinds run through this one.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;

/**
 * Binding for activity_setting: the llTable card (cache, customer service, version rows) and
 * tvLogout, under the included base_title baseLine.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Binding of the included base_title layout; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final BaseTitleBinding baseLine;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout callKf;

  @NonNull
  public final RelativeLayout clearCahce;

  @NonNull
  public final TextView kfPhone;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final RelativeLayout versionCode;

  @NonNull
  public final TextView versionNumber;

  /**
   * Parameters run in alphabetical order of the field names, baseLine first and versionNumber
   * last, which is the order a subclass must pass its views in.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding baseLine, TextView cacheSize, RelativeLayout callKf,
      RelativeLayout clearCahce, TextView kfPhone, LinearLayout llTable, TextView tvLogout,
      RelativeLayout versionCode, TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLine = baseLine;
    // Registers this binding as the title's container, so the title's rebind requests go through
    // it.
    setContainedBinding(this.baseLine);
    this.cacheSize = cacheSize;
    this.callKf = callKf;
    this.clearCahce = clearCahce;
    this.kfPhone = kfPhone;
    this.llTable = llTable;
    this.tvLogout = tvLogout;
    this.versionCode = versionCode;
    this.versionNumber = versionNumber;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding; its root is reached through getRoot() and is added to root only when
    // attachToRoot is true.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller attaches getRoot() itself, and the root's layout
    // attributes take effect only then.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_setting layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class built for the view; the cast expects that class to be
    // this one.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
