/*
 * Declares the typed handles for the views of the first measure-other list item layout, and the
 * static entry points that produce them. Every inflate overload ends in DataBindingUtil.inflate
 * with the measure_other_rv_item1 layout, and every bind overload ends in ViewDataBinding.bind
 * with the same id. The shorter overloads only fill in the default component. The result is cast
 * to this type, so callers get the title text, the container and the SpinnerView as non-null final
 * fields.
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
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.view.spinnerview.SpinnerView;

public abstract class MeasureOtherRvItem1Binding extends ViewDataBinding {
    @NonNull
    public final TextView itemTitle1;
    @NonNull
    public final LinearLayout llItem1;
    @NonNull
    public final SpinnerView spinnerItem1;

    /**
     * Stores the three views once; the subclass passes them in this parameter order, which is not
     * their slot order in the mapped array.
     */
    protected MeasureOtherRvItem1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView itemTitle1, LinearLayout llItem1, SpinnerView spinnerItem1) {
        super(bindingComponent, root, localFieldCount);
        this.itemTitle1 = itemTitle1;
        this.llItem1 = llItem1;
        this.spinnerItem1 = spinnerItem1;
    }

    @NonNull
    public static MeasureOtherRvItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureOtherRvItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem1Binding)DataBindingUtil.inflate(inflater, R.layout.measure_other_rv_item1, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureOtherRvItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureOtherRvItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false the new tree is left detached, so the root's
        // own layout parameters from the layout file are not applied.
        return (MeasureOtherRvItem1Binding)DataBindingUtil.inflate(inflater, R.layout.measure_other_rv_item1, (ViewGroup)null, false, component);
    }

    public static MeasureOtherRvItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureOtherRvItem1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem1Binding)bind(component, view, R.layout.measure_other_rv_item1);
    }
}
