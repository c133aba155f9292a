/*
 * Concrete binding for activity_my_desgin: it maps the inflated tree into an array once, passes
 * the entries to the parent constructor and afterwards only drives the included title. The layout
 * binds no data, so each rebind pass just clears the dirty flags and runs the title's pending
 * bindings. A change reported by the title arrives at onFieldChange as local field 0, sets flag
 * 0x1 and keeps hasPendingBindings true until the next pass.
 */
package com.calririx.customtable.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calririx.customtable.BR;

public class ActivityMyDesginBindingImpl extends ActivityMyDesginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 the RelativeLayout root, 1 base_title, then the ids in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 holds the one include: the base_title binding is built from R.layout.base_title
        // and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.calririx.customtable.R.layout.base_title});
        // Maps each view id to its slot, so mapBindings can drop every found view into the right
        // array entry; these slots run from 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calririx.customtable.R.id.refresh, 2);
        sViewsWithIds.put(com.calririx.customtable.R.id.rv_mine_custom, 3);
        sViewsWithIds.put(com.calririx.customtable.R.id.rl_bottom, 4);
        sViewsWithIds.put(com.calririx.customtable.R.id.check_number, 5);
        sViewsWithIds.put(com.calririx.customtable.R.id.design_pay, 6);
        sViewsWithIds.put(com.calririx.customtable.R.id.design_delet, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyDesginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 8 entries filled from the two
        // tables; the size must exceed the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyDesginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observed field, the id 0 handled in onFieldChange. Entries are
        // cast in the parent's parameter order, so slot 5 becomes checkNumber and slot 7 becomes
        // designDelet. A layout view of another type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.calririx.customtable.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout puts on its root for mapping; setRootTag then ties the root
        // view to this binding so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 and a first rebind pass is requested.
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
            // Own flags are read under the same lock their writers hold; the title is asked next
            // because its pending work is executed from this binding's pass.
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
        // Only the catch-all field id marks the title dirty and returns true to ask for a rebind;
        // any other id is ignored.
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
            // Reading and clearing in one locked step means a change arriving during the pass sets
            // flags again and causes another pass instead of being lost.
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
