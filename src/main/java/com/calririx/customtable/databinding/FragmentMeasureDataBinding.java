/*
 * Typed access to the fragment_measure_data layout, with no view fields. The inflate overloads
 * build the tree through DataBindingUtil, and the bind overloads wrap an inflated root; both
 * return the binding the library pairs with that layout. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent().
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
 * Root of layout fragment_measure_data; no view of it is read by id.
 */
public abstract class FragmentMeasureDataBinding extends ViewDataBinding {
    /**
     * Carries only the observed-field count; the root view itself is held by ViewDataBinding.
     */
    protected FragmentMeasureDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentMeasureDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit cast matches the return type; with a non-null root and attachToRoot true,
        // the tree is added to root.
        return (FragmentMeasureDataBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_measure_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeasureDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with the default component; it delegates to the two-argument form
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the tree comes back detached and its layout params are not resolved.
        return (FragmentMeasureDataBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_measure_data, (ViewGroup)null, false, component);
    }

    public static FragmentMeasureDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeasureDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of fragment_measure_data.
        return (FragmentMeasureDataBinding)bind(component, view, R.layout.fragment_measure_data);
    }
}
