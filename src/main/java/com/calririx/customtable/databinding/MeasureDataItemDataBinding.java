/*
 * Declares the binding for one measurement row, exposing only body_data as a field, and provides
 * static inflate and bind factories for the layout. Calls without a component use
 * DataBindingUtil's default and reach the component overloads. Those pass
 * R.layout.measure_data_item_data to DataBindingUtil.inflate or to the base bind and cast the
 * result to this type.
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

import com.calririx.customtable.R;

/**
 * Views of layout measure_data_item_data: a name and three value fields, read by child index;
 * body_data is the first field, the one the ruler fills.
 */
public abstract class MeasureDataItemDataBinding extends ViewDataBinding {
    @NonNull
    public final EditText bodyData;

    /**
     * Only bodyData is stored; the row's other views are not held here.
     */
    protected MeasureDataItemDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText bodyData) {
        super(bindingComponent, root, localFieldCount);
        this.bodyData = bodyData;
    }

    @NonNull
    public static MeasureDataItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureDataItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the row is added to root as it is inflated.
        return (MeasureDataItemDataBinding)DataBindingUtil.inflate(inflater, R.layout.measure_data_item_data, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureDataItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureDataItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The null parent is cast to ViewGroup to choose this inflate signature; the row is
        // returned unattached.
        return (MeasureDataItemDataBinding)DataBindingUtil.inflate(inflater, R.layout.measure_data_item_data, (ViewGroup)null, false, component);
    }

    public static MeasureDataItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureDataItemDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of measure_data_item_data.
        return (MeasureDataItemDataBinding)bind(component, view, R.layout.measure_data_item_data);
    }
}
