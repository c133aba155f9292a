/*
 * Holds typed references to the six views of the base_title bar: a back button, the title and
 * right-hand texts, and a gender row with two text views. Its inflate overloads inflate the
 * base_title layout through DataBindingUtil, either attached to a parent or detached, and with the
 * default or a supplied component. Its bind overloads wrap a base_title view that already exists.
 * A subclass maps the views and passes them to the protected constructor; other screen bindings
 * hold an instance of this type for their included title bar.
 */
package com.calririx.customtable.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGender;
    @NonNull
    public final ImageButton titleBack;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;
    @NonNull
    public final TextView tvTitle;
    /**
     * The views arrive in alphabetical field order. A subclass must pass them in exactly this
     * order, whatever slot each one came from.
     */
    protected BaseTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout llGender
        , ImageButton titleBack
        , TextView titleRight
        , TextView tvFemale
        , TextView tvMale
        , TextView tvTitle
    ) {
        // localFieldCount comes from the subclass and sizes the observed-field tracking in the
        // library base class.
        super(bindingComponent, root, localFieldCount);
        this.llGender = llGender;
        this.titleBack = titleBack;
        this.titleRight = titleRight;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards the parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return android.databinding.DataBindingUtil.<BaseTitleBinding>inflate(inflater, com.calririx.customtable.R.layout.base_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the result is detached and has no parent layout parameters.
        return android.databinding.DataBindingUtil.<BaseTitleBinding>inflate(inflater, com.calririx.customtable.R.layout.base_title, null, false, bindingComponent);
    }
    public static BaseTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BaseTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a base_title layout for the cast to hold.
        return (BaseTitleBinding)bind(bindingComponent, view, com.calririx.customtable.R.layout.base_title);
    }
}
