/*
 * Builds the binding for the activity_unity screen. It maps nineteen view slots, one of which is
 * the included title bar, and tracks pending work in one long of dirty bits under this object's
 * lock. invalidateAll and the title's change callback set bits, hasPendingBindings reads them, and
 * executeBindings snapshots and clears them, then runs the title binding's own pass. The lifecycle
 * owner and invalidation are always forwarded to the title, and setVariable stores nothing.
 */
package com.calririx.customtable.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityUnityBindingImpl extends ActivityUnityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root RelativeLayout, 1 is the included title binding, and 2 to
        // 18 are the id-mapped views. The count must equal the one given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root in slot 0 includes base_title; its binding object fills slot 1 instead of a
        // plain view.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.calririx.customtable.R.layout.base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calririx.customtable.R.id.fl_unity, 2);
        sViewsWithIds.put(com.calririx.customtable.R.id.change, 3);
        sViewsWithIds.put(com.calririx.customtable.R.id.ll_control, 4);
        sViewsWithIds.put(com.calririx.customtable.R.id.rcl_tab_one, 5);
        sViewsWithIds.put(com.calririx.customtable.R.id.rcl_tab_two, 6);
        sViewsWithIds.put(com.calririx.customtable.R.id.rcl_tab_three, 7);
        sViewsWithIds.put(com.calririx.customtable.R.id.rcl_tab_four, 8);
        sViewsWithIds.put(com.calririx.customtable.R.id.refresh_layout, 9);
        sViewsWithIds.put(com.calririx.customtable.R.id.rcl_tab_five, 10);
        sViewsWithIds.put(com.calririx.customtable.R.id.tv_order, 11);
        sViewsWithIds.put(com.calririx.customtable.R.id.tv_save_design, 12);
        sViewsWithIds.put(com.calririx.customtable.R.id.change_suit, 13);
        sViewsWithIds.put(com.calririx.customtable.R.id.rl_progress, 14);
        sViewsWithIds.put(com.calririx.customtable.R.id.loading_progress, 15);
        sViewsWithIds.put(com.calririx.customtable.R.id.tv_progress, 16);
        sViewsWithIds.put(com.calririx.customtable.R.id.fl_loading, 17);
        sViewsWithIds.put(com.calririx.customtable.R.id.loading, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUnityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first; the private constructor then only casts slots, so a
        // slot with the wrong view type fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUnityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order. For example,
        // change is slot 3 but changeSuit is slot 13, and loading (slot 18) comes before
        // loadingProgress (slot 15).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (com.calririx.customtable.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calririx.customtable.view.LoadingView) bindings[18]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.calririx.customtable.view.horizontalrefresh.HorizontalRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root so bind on the same
        // view finds it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; the flags go from all ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards a pending title bit, because the title itself
                // is invalidated just below.
                mDirtyFlags = 0x2L;
        }
        headTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still due if the title has unapplied work, even when these flags are zero.
        if (headTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title observing the same lifecycle as this binding.
        headTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is headTitle, the one observed field declared in the super call.
                return onChangeHeadTitle((com.calririx.customtable.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadTitle(com.calririx.customtable.databinding.BaseTitleBinding HeadTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty. Example: flags 0x0 become 0x1 and true is
            // returned, so a rebind is requested; any other fieldId returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the writers' lock, so bits set during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions, so the pass only flushes the title binding.
        executeBindingsOn(headTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
