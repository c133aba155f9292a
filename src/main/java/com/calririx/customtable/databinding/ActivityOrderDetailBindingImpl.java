/*
 * Concrete binding for activity_order_detail. Its constructor maps the inflated tree once into
 * fifteen slots, casts them into the parent's fields, keeps the RelativeLayout root and then
 * requests a first pass. The layout binds no data, so each pass only resets the dirty flags and
 * executes the included title's pending bindings. A title change reaches onFieldChange as local
 * field 0, sets flag 0x1 and keeps hasPendingBindings true until that pass runs.
 */
package com.calririx.customtable.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calririx.customtable.BR;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 the RelativeLayout root, 1 base_title, then the ids in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 holds one include, base_title, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.calririx.customtable.R.layout.base_title});
        // Slots 2 to 14 follow the order of the ids in the layout; mapBindings stores each view it
        // finds under its id's slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calririx.customtable.R.id.titlr_order_state, 2);
        sViewsWithIds.put(com.calririx.customtable.R.id.table_address, 3);
        sViewsWithIds.put(com.calririx.customtable.R.id.custom_name, 4);
        sViewsWithIds.put(com.calririx.customtable.R.id.custom_number, 5);
        sViewsWithIds.put(com.calririx.customtable.R.id.address_data, 6);
        sViewsWithIds.put(com.calririx.customtable.R.id.table_order_list, 7);
        sViewsWithIds.put(com.calririx.customtable.R.id.rv_detaile, 8);
        sViewsWithIds.put(com.calririx.customtable.R.id.go_measure_detail, 9);
        sViewsWithIds.put(com.calririx.customtable.R.id.table_order_info, 10);
        sViewsWithIds.put(com.calririx.customtable.R.id.rv_orderinfo, 11);
        sViewsWithIds.put(com.calririx.customtable.R.id.rl_bottom, 12);
        sViewsWithIds.put(com.calririx.customtable.R.id.bt_cancle_order, 13);
        sViewsWithIds.put(com.calririx.customtable.R.id.bt_pay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 15 is needed because the highest slot, bt_pay, is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order. The first is address_data
        // from slot 6, then the title from slot 1, then bt_cancle_order from slot 13. A wrong slot
        // here would put a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.calririx.customtable.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root; setRootTag then makes a later lookup on root
        // return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty-flag initialiser has already run, so this sets the flags to 0x2 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is this binding's own; the title is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        baseLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while either this binding's flags or the title's work is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseLine((com.calririx.customtable.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseLine(com.calririx.customtable.databinding.BaseTitleBinding BaseLine, int fieldId) {
        // Only the catch-all id BR._all sets flag 0x1 and asks for a rebind; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a change made during the pass from being
            // lost; that change sets the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound here; only the included title runs.
        executeBindingsOn(baseLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLine
        flag 1 (0x2L): null
    flag mapping end*/
}
