/*
 * Defines the binding for the base-info form, exposing the name EditText and its label, and offers
 * static factories to inflate or bind the layout. Overloads without a component fetch
 * DataBindingUtil's default and delegate. The others call DataBindingUtil.inflate or the base bind
 * with R.layout.measure_base_info and cast the result to this type.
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

/**
 * Views of layout measure_base_info: the label title1 and the editable field client_name.
 */
public abstract class MeasureBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText clientName;
    @NonNull
    public final TextView title1;

    /**
     * clientName comes before title1 here, although the subclass maps title1 to slot 1 and
     * clientName to slot 2.
     */
    protected MeasureBaseInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText clientName, TextView title1) {
        super(bindingComponent, root, localFieldCount);
        this.clientName = clientName;
        this.title1 = title1;
    }

    @NonNull
    public static MeasureBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while the layout's binding class is a subclass of this type.
        return (MeasureBaseInfoBinding)DataBindingUtil.inflate(inflater, R.layout.measure_base_info, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The explicit ViewGroup cast selects this overload for the null parent; the view comes
        // back unattached.
        return (MeasureBaseInfoBinding)DataBindingUtil.inflate(inflater, R.layout.measure_base_info, (ViewGroup)null, false, component);
    }

    public static MeasureBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureBaseInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of measure_base_info.
        return (MeasureBaseInfoBinding)bind(component, view, R.layout.measure_base_info);
    }
}
