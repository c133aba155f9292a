/*
 * Declares typed handles for the third measure-other list item layout: a nested MyRecycleView and
 * a heading text view. Its static inflate and bind overloads all route to DataBindingUtil or
 * ViewDataBinding with measure_other_rv_item3. They fill in the default component when none is
 * given and cast the result to this type. Both view fields are final and set once by the
 * constructor, so a binding keeps referring to the views of one inflated tree.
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
import com.calririx.customtable.view.MyRecycleView;

public abstract class MeasureOtherRvItem3Binding extends ViewDataBinding {
    @NonNull
    public final MyRecycleView rvSonTab;
    @NonNull
    public final TextView sonTable;

    /**
     * The list comes before the heading here, the reverse of their slot numbers in the subclass's
     * id table.
     */
    protected MeasureOtherRvItem3Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, MyRecycleView rvSonTab, TextView sonTable) {
        super(bindingComponent, root, localFieldCount);
        this.rvSonTab = rvSonTab;
        this.sonTable = sonTable;
    }

    @NonNull
    public static MeasureOtherRvItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root; the return value is the binding either
     * way, not the parent view.
     */
    @NonNull
    public static MeasureOtherRvItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem3Binding)DataBindingUtil.inflate(inflater, R.layout.measure_other_rv_item3, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureOtherRvItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureOtherRvItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem3Binding)DataBindingUtil.inflate(inflater, R.layout.measure_other_rv_item3, (ViewGroup)null, false, component);
    }

    public static MeasureOtherRvItem3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureOtherRvItem3Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MeasureOtherRvItem3Binding)bind(component, view, R.layout.measure_other_rv_item3);
    }
}
