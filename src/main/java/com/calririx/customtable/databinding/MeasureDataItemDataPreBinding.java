/*
 * Supplies the binding type for the measure_data_item_data_pre layout, which has no view fields,
 * along with static factories to inflate or bind it. The default-component overloads fetch
 * DataBindingUtil's default and delegate. The component overloads call DataBindingUtil.inflate or
 * the base bind with the layout id and cast the result.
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
 * Root of layout measure_data_item_data_pre; no view of it is read by id.
 */
public abstract class MeasureDataItemDataPreBinding extends ViewDataBinding {
    /**
     * Only the base state is set; callers reach the views through the root, since no field holds
     * them.
     */
    protected MeasureDataItemDataPreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static MeasureDataItemDataPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureDataItemDataPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new view is added to root; when false, root is used only
        // for layout parameters.
        return (MeasureDataItemDataPreBinding)DataBindingUtil.inflate(inflater, R.layout.measure_data_item_data_pre, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureDataItemDataPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureDataItemDataPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent returns the view detached, without parent-supplied layout parameters.
        return (MeasureDataItemDataPreBinding)DataBindingUtil.inflate(inflater, R.layout.measure_data_item_data_pre, (ViewGroup)null, false, component);
    }

    public static MeasureDataItemDataPreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureDataItemDataPreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of measure_data_item_data_pre.
        return (MeasureDataItemDataPreBinding)bind(component, view, R.layout.measure_data_item_data_pre);
    }
}
