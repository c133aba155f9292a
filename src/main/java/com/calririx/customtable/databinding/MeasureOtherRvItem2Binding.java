/*
 * Declares the typed handle for the single title text view of the second measure-other list item
 * layout, along with static factories. The inflate overloads resolve to DataBindingUtil.inflate on
 * measure_other_rv_item2, and the bind overloads to ViewDataBinding.bind on the same layout id.
 * The shorter forms fill in the default component, and each result is cast to this type.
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

public abstract class MeasureOtherRvItem2Binding extends ViewDataBinding {
    @NonNull
    public final TextView customerTitle;

    /**
     * localFieldCount is the number of observed local fields the parent tracks; the subclass
     * passes 0.
     */
    protected MeasureOtherRvItem2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView customerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.customerTitle = customerTitle;
    }

    @NonNull
    public static MeasureOtherRvItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil, which is null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureOtherRvItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem2Binding)DataBindingUtil.inflate(inflater, R.layout.measure_other_rv_item2, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureOtherRvItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureOtherRvItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem2Binding)DataBindingUtil.inflate(inflater, R.layout.measure_other_rv_item2, (ViewGroup)null, false, component);
    }

    public static MeasureOtherRvItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of a measure_other_rv_item2 tree; the returned binding
     * is cast to this type.
     */
    public static MeasureOtherRvItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem2Binding)bind(component, view, R.layout.measure_other_rv_item2);
    }
}
