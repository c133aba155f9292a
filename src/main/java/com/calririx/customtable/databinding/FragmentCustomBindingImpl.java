/*
 * Concrete binding for a layout with a LinearLayout root, an included base_title bound as
 * titleLine, two lists, two texts and two buttons. The constructor maps the tree once, hands the
 * views to the parent and requests a first pass. Nothing in the layout is bound to data, so each
 * pass resets the dirty flags and runs the title's pending bindings. A title change marks flag 0x1
 * through onFieldChange.
 */
package com.calririx.customtable.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calririx.customtable.BR;

public class FragmentCustomBindingImpl extends FragmentCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 the included base_title, 2 rv_fgtype, 3 view_pager, 4 index_card, 5 format_name, 6 bt_suit, 7 tv_continue.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 carries the only include; its binding is built from base_title into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.calririx.customtable.R.layout.base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calririx.customtable.R.id.rv_fgtype, 2);
        sViewsWithIds.put(com.calririx.customtable.R.id.view_pager, 3);
        sViewsWithIds.put(com.calririx.customtable.R.id.index_card, 4);
        sViewsWithIds.put(com.calririx.customtable.R.id.format_name, 5);
        sViewsWithIds.put(com.calririx.customtable.R.id.bt_suit, 6);
        sViewsWithIds.put(com.calririx.customtable.R.id.tv_continue, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 covers slots 0 to 7, the highest being tv_continue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slots are passed as 6, 5, 4,
        // 2, 1, 7, 3. A view whose type differs from its cast throws ClassCastException. The 1
        // reserves local field 0 for the title.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.calririx.customtable.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then lets a later lookup on root return this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones start value becomes 0x2 and a first
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 for this binding; flag 0 is left to onChangeTitleLine, and the
                // title is invalidated through its own binding.
                mDirtyFlags = 0x2L;
        }
        titleLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's flags or the title's pending work remain.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLine((com.calririx.customtable.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLine(com.calririx.customtable.databinding.BaseTitleBinding TitleLine, int fieldId) {
        // Only BR._all marks the title dirty with flag 0x1 and asks for a rebind; other ids return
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
            // The snapshot and reset share one lock, so a change during the pass sets flags for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The single step of each pass: the title's pending bindings run here, inside this
        // binding's pass.
        executeBindingsOn(titleLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLine
        flag 1 (0x2L): null
    flag mapping end*/
}
