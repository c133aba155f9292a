/*
 * Holds typed references to the views of the fragment_custom layout: two buttons, two text views,
 * two RecyclerViews and the included title bar. The protected constructor stores each view passed
 * in by a subclass and links the title binding as contained, so its rebind requests go through
 * this binding. The static inflate overloads inflate fragment_custom through DataBindingUtil,
 * attached or detached, with the default or a supplied component. The bind overloads wrap an
 * existing fragment_custom view.
 */
package com.calririx.customtable.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public abstract class FragmentCustomBinding extends ViewDataBinding {
    @NonNull
    public final Button btSuit;
    @NonNull
    public final TextView formatName;
    @NonNull
    public final TextView indexCard;
    @NonNull
    public final RecyclerView rvFgtype;
    @NonNull
    public final com.calririx.customtable.databinding.BaseTitleBinding titleLine;
    @NonNull
    public final Button tvContinue;
    @NonNull
    public final RecyclerView viewPager;
    /**
     * Views arrive in alphabetical field order, and a subclass must cast its mapped slots to match
     * these positions.
     */
    protected FragmentCustomBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btSuit
        , TextView formatName
        , TextView indexCard
        , RecyclerView rvFgtype
        , com.calririx.customtable.databinding.BaseTitleBinding titleLine
        , Button tvContinue
        , RecyclerView viewPager
    ) {
        // localFieldCount sizes the library's tracking of observed fields for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.btSuit = btSuit;
        this.formatName = formatName;
        this.indexCard = indexCard;
        this.rvFgtype = rvFgtype;
        this.titleLine = titleLine;
        // Without this link, the title bar would schedule its own rebinds apart from this
        // fragment's binding.
        setContainedBinding(this.titleLine);
        this.tvContinue = tvContinue;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters.
        return android.databinding.DataBindingUtil.<FragmentCustomBinding>inflate(inflater, com.calririx.customtable.R.layout.fragment_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the view is returned detached, which suits creating a fragment's
        // view before it is attached.
        return android.databinding.DataBindingUtil.<FragmentCustomBinding>inflate(inflater, com.calririx.customtable.R.layout.fragment_custom, null, false, bindingComponent);
    }
    public static FragmentCustomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCustomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view is a fragment_custom root; the layout id tells the library
        // which binding to build.
        return (FragmentCustomBinding)bind(bindingComponent, view, com.calririx.customtable.R.layout.fragment_custom);
    }
}
