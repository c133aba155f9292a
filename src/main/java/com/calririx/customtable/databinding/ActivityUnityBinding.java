/*
 * Holds typed references to every view of the activity_unity layout and offers static ways to
 * create or attach that binding. All inflate overloads end in DataBindingUtil.inflate with the
 * activity_unity layout id. They differ only in whether a parent and attach flag are given and in
 * which binding component is used. The bind overloads wrap a view tree that is already inflated. A
 * concrete subclass maps the views and passes them to the protected constructor, which stores each
 * one in a final field and links the included title binding to this one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.view.LoadingView;
import com.calririx.customtable.view.horizontalrefresh.HorizontalRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityUnityBinding extends ViewDataBinding {
    @NonNull
    public final Button change;
    @NonNull
    public final ImageView changeSuit;
    @NonNull
    public final FrameLayout flLoading;
    @NonNull
    public final FrameLayout flUnity;
    @NonNull
    public final com.calririx.customtable.databinding.BaseTitleBinding headTitle;
    @NonNull
    public final LinearLayout llControl;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final AVLoadingIndicatorView loadingProgress;
    @NonNull
    public final RecyclerView rclTabFive;
    @NonNull
    public final RecyclerView rclTabFour;
    @NonNull
    public final RecyclerView rclTabOne;
    @NonNull
    public final RecyclerView rclTabThree;
    @NonNull
    public final RecyclerView rclTabTwo;
    @NonNull
    public final HorizontalRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final Button tvOrder;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final Button tvSaveDesign;
    /**
     * localFieldCount is the number of observable fields the subclass watches. The views arrive in
     * the same alphabetical order as the fields, so each subclass cast must match its parameter
     * position.
     */
    protected ActivityUnityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button change
        , ImageView changeSuit
        , FrameLayout flLoading
        , FrameLayout flUnity
        , com.calririx.customtable.databinding.BaseTitleBinding headTitle
        , LinearLayout llControl
        , LoadingView loading
        , AVLoadingIndicatorView loadingProgress
        , RecyclerView rclTabFive
        , RecyclerView rclTabFour
        , RecyclerView rclTabOne
        , RecyclerView rclTabThree
        , RecyclerView rclTabTwo
        , HorizontalRefreshLayout refreshLayout
        , RelativeLayout rlProgress
        , Button tvOrder
        , TextView tvProgress
        , Button tvSaveDesign
    ) {
        super(bindingComponent, root, localFieldCount);
        this.change = change;
        this.changeSuit = changeSuit;
        this.flLoading = flLoading;
        this.flUnity = flUnity;
        this.headTitle = headTitle;
        // Marks headTitle as contained in this binding, so the title's rebind requests go up to
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.headTitle);
        this.llControl = llControl;
        this.loading = loading;
        this.loadingProgress = loadingProgress;
        this.rclTabFive = rclTabFive;
        this.rclTabFour = rclTabFour;
        this.rclTabOne = rclTabOne;
        this.rclTabThree = rclTabThree;
        this.rclTabTwo = rclTabTwo;
        this.refreshLayout = refreshLayout;
        this.rlProgress = rlProgress;
        this.tvOrder = tvOrder;
        this.tvProgress = tvProgress;
        this.tvSaveDesign = tvSaveDesign;
    }

    @NonNull
    public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; the four-argument overload lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityUnityBinding>inflate(inflater, com.calririx.customtable.R.layout.activity_unity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false return a detached view that has no parent layout parameters.
        return android.databinding.DataBindingUtil.<ActivityUnityBinding>inflate(inflater, com.calririx.customtable.R.layout.activity_unity, null, false, bindingComponent);
    }
    public static ActivityUnityBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of an activity_unity layout; the layout id
        // tells the library which binding to build.
        return (ActivityUnityBinding)bind(bindingComponent, view, com.calririx.customtable.R.layout.activity_unity);
    }
}
