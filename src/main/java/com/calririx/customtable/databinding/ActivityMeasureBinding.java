/*
 * Gives typed access to the measure screen's views: the ruler row with its connect text and
 * BatteryView, the background card, the form RecyclerView and the loading indicator. The inflate
 * overloads create R.layout.activity_measure, and the bind overloads wrap an already inflated
 * root. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one, so each path ends in DataBindingUtil.inflate or ViewDataBinding.bind.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.view.BatteryView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of layout activity_measure: the ruler row (connect button and battery), the card holding
 * the form list, and the loading indicator.
 */
public abstract class ActivityMeasureBinding extends ViewDataBinding {
    @NonNull
    public final TextView linkRule;
    @NonNull
    public final AVLoadingIndicatorView loadingProgress;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final RelativeLayout rlRule;
    @NonNull
    public final BatteryView ruleBattery;
    @NonNull
    public final RecyclerView rvMeasure;

    /**
     * The views come in name order, not layout order, so a subclass must match slots by type and
     * name; the subclass passes slot 2 first, for linkRule.
     */
    protected ActivityMeasureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView linkRule, AVLoadingIndicatorView loadingProgress, RelativeLayout rlBg, RelativeLayout rlRule, BatteryView ruleBattery, RecyclerView rvMeasure) {
        super(bindingComponent, root, localFieldCount);
        this.linkRule = linkRule;
        this.loadingProgress = loadingProgress;
        this.rlBg = rlBg;
        this.rlRule = rlRule;
        this.ruleBattery = ruleBattery;
        this.rvMeasure = rvMeasure;
    }

    @NonNull
    public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated layout stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast is needed because this call leaves the generic type of DataBindingUtil.inflate
        // to be inferred as ViewDataBinding.
        return (ActivityMeasureBinding)DataBindingUtil.inflate(inflater, R.layout.activity_measure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The null parent is cast to ViewGroup so the call resolves to the overload that takes a
        // parent and attachToRoot.
        return (ActivityMeasureBinding)DataBindingUtil.inflate(inflater, R.layout.activity_measure, (ViewGroup)null, false, component);
    }

    public static ActivityMeasureBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads fall back to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMeasureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of activity_measure.
        return (ActivityMeasureBinding)bind(component, view, R.layout.activity_measure);
    }
}
