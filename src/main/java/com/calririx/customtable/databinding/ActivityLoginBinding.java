/*
 * Gives typed access to the login screen's two inputs, its button and its loading indicator, and
 * the static ways to obtain them. The inflate overloads create the layout from
 * R.layout.activity_login, and the bind overloads wrap a view that is already inflated. Every
 * overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so each path ends in DataBindingUtil.inflate or ViewDataBinding.bind.
 * The view fields are final and assigned once by the constructor, which a subclass calls with the
 * views it found.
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
import android.widget.EditText;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for R.layout.activity_login: the two inputs, the login button and the loading indicator.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final AVLoadingIndicatorView loadingProgress;

  @NonNull
  public final TextView tvLogin;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edAccount, EditText edPassword, AVLoadingIndicatorView loadingProgress, TextView tvLogin) {
    // The superclass keeps the root and the number of observed fields; this class only adds the
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.edAccount = edAccount;
    this.edPassword = edPassword;
    this.loadingProgress = loadingProgress;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the layout is inflated detached and not attached to anything.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view is the root of an inflated activity_login.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
