/*
 * Fills ActivityMeasureBinding for activity_measure: sViewsWithIds places the root at slot 0 and
 * six views at slots 1 to 6, and the constructor casts each slot to its view type for the
 * superclass. The layout has no variables or observed fields, so a single dirty flag tracks a
 * pending pass, and executeBindings clears it without touching any view.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.view.BatteryView;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityMeasureBindingImpl extends ActivityMeasureBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L has all 64 bits set, so a pass counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ActivityMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, then rl_rule, link_rule, rule_battery, rl_bg, rv_measure and
        // loading_progress at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field trace: linkRule 2, loadingProgress 6, rlBg 4, rlRule 1, ruleBattery 3,
        // rvMeasure 5; a slot cast to the wrong view type would throw ClassCastException here.
        super(bindingComponent, root, 0, (TextView)bindings[2], (AVLoadingIndicatorView)bindings[6], (RelativeLayout)bindings[4], (RelativeLayout)bindings[1], (BatteryView)bindings[3], (RecyclerView)bindings[5]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 0, the only one, so hasPendingBindings turns true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock that invalidateAll and executeBindings use when they
            // write the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    protected void executeBindings() {
        // The flags are read and cleared in one locked step; no view property depends on them.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    static {
        // Although it comes after the methods, this static block runs when the class is
        // initialized, before any constructor, so the table is ready when mapBindings reads it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_rule, 1);
        sViewsWithIds.put(R.id.link_rule, 2);
        sViewsWithIds.put(R.id.rule_battery, 3);
        sViewsWithIds.put(R.id.rl_bg, 4);
        sViewsWithIds.put(R.id.rv_measure, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
    }
}
