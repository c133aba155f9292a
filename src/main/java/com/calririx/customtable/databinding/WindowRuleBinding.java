/*
 * Factories that inflate layout window_rule, or wrap a view inflated from it, and return a
 * WindowRuleBinding. The two short inflate overloads and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent(). The longer ones pass R.layout.window_rule to
 * DataBindingUtil or ViewDataBinding.bind and cast the result.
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

import com.calririx.customtable.R;

/**
 * Root of layout window_rule; no view of it is read by id.
 */
public abstract class WindowRuleBinding extends ViewDataBinding {
    /**
     * WindowRuleBindingImpl passes 0 here, since it observes no fields.
     */
    protected WindowRuleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static WindowRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WindowRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout parameters and the caller must add
        // the view itself.
        return (WindowRuleBinding)DataBindingUtil.inflate(inflater, R.layout.window_rule, root, attachToRoot, component);
    }

    @NonNull
    public static WindowRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WindowRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Without a parent the root is returned detached, with its layout_ attributes not yet
        // applied.
        return (WindowRuleBinding)DataBindingUtil.inflate(inflater, R.layout.window_rule, (ViewGroup)null, false, component);
    }

    public static WindowRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WindowRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of window_rule.
        return (WindowRuleBinding)bind(component, view, R.layout.window_rule);
    }
}
