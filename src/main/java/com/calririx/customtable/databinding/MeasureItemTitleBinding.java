/*
 * Static factories that inflate layout measure_item_title, or wrap a view inflated from it, and
 * return it as this binding, which exposes the title TextView as a final field. Overloads without
 * a component forward with DataBindingUtil.getDefaultComponent(). The others hand the layout id to
 * DataBindingUtil and cast the result.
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

/**
 * Exposes measure_item_name, the section title of layout measure_item_title.
 */
public abstract class MeasureItemTitleBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, so it points at the same view for the whole life of the
     * binding.
     */
    @NonNull
    public final TextView measureItemName;

    protected MeasureItemTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView measureItemName) {
        super(bindingComponent, root, localFieldCount);
        this.measureItemName = measureItemName;
    }

    @NonNull
    public static MeasureItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the view is added to root or only given root's layout
        // parameters.
        return (MeasureItemTitleBinding)DataBindingUtil.inflate(inflater, R.layout.measure_item_title, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root is detached.
        return (MeasureItemTitleBinding)DataBindingUtil.inflate(inflater, R.layout.measure_item_title, (ViewGroup)null, false, component);
    }

    public static MeasureItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureItemTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of measure_item_title.
        return (MeasureItemTitleBinding)bind(component, view, R.layout.measure_item_title);
    }
}
