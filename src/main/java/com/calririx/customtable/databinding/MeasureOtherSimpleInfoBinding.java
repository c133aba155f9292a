/*
 * Declares typed handles for the measure-other simple info layout, a client name view and a title
 * view, plus static factories. Each inflate overload resolves to DataBindingUtil.inflate on
 * measure_other_simple_info, and each bind overload to ViewDataBinding.bind on that id. The
 * overloads without a component pass the default one. The two TextView fields are final and set
 * only by the constructor.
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
import android.widget.TextView;

import com.calririx.customtable.R;

public abstract class MeasureOtherSimpleInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView title1;

    /**
     * Parameters come in field order, client name then title; the subclass fills them from slots 2
     * and 1.
     */
    protected MeasureOtherSimpleInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView clientName, TextView title1) {
        super(bindingComponent, root, localFieldCount);
        this.clientName = clientName;
        this.title1 = title1;
    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    @NonNull
    public static MeasureOtherSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureOtherSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MeasureOtherSimpleInfoBinding)DataBindingUtil.inflate(inflater, R.layout.measure_other_simple_info, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureOtherSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureOtherSimpleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Builds a detached tree with no parent, leaving it to the caller to add the root view to
        // a container.
        return (MeasureOtherSimpleInfoBinding)DataBindingUtil.inflate(inflater, R.layout.measure_other_simple_info, (ViewGroup)null, false, component);
    }

    public static MeasureOtherSimpleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureOtherSimpleInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MeasureOtherSimpleInfoBinding)bind(component, view, R.layout.measure_other_simple_info);
    }
}
