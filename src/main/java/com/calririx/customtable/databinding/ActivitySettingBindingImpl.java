/*
 * Binds the settings screen layout and its included title bar. A static table tells the library's
 * view walk which array slot each view lands in, and the constructor casts those slots into the
 * typed parent fields. Pending work is one long of dirty bits, guarded by this object's lock.
 * invalidateAll and the title's change callback set the bits, hasPendingBindings reads them, and
 * executeBindings clears them before handing off to the title binding. Invalidation and the
 * lifecycle owner are always passed on to the title binding, so the two stay in step.
 */
package com.calririx.customtable.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included title, and 2 to 9 are the id-mapped views
        // below. The size must match the count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes base_title, and that layout's binding object is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.calririx.customtable.R.layout.base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calririx.customtable.R.id.ll_table, 2);
        sViewsWithIds.put(com.calririx.customtable.R.id.clear_cahce, 3);
        sViewsWithIds.put(com.calririx.customtable.R.id.cache_size, 4);
        sViewsWithIds.put(com.calririx.customtable.R.id.call_kf, 5);
        sViewsWithIds.put(com.calririx.customtable.R.id.kf_phone, 6);
        sViewsWithIds.put(com.calririx.customtable.R.id.version_code, 7);
        sViewsWithIds.put(com.calririx.customtable.R.id.version_number, 8);
        sViewsWithIds.put(com.calririx.customtable.R.id.tv_logout, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the ten-slot array before the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is field 0, the included
        // title binding.
        super(bindingComponent, root, 1
            , (com.calririx.customtable.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's mapping tag and then storing this binding on the root lets a later
        // bind on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a first binding pass and replaces the all-ones starting value of the flags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 from the title is dropped; the
                // title is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        baseLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title can have work of its own pending even when this binding's flags are
        // zero.
        if (baseLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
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
        switch (fieldId) {
            // Only fieldId 0 counts; any other id returns false and requests no rebind. Example:
            // flags at 0 become 0x1, and hasPendingBindings reports true until the next
            // executeBindings.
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
        // Flags are read and zeroed under the same lock the writers use, so a change that arrives
        // during the pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of its own are set; the pass only runs the title binding's pending work.
        executeBindingsOn(baseLine);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLine
        flag 1 (0x2L): null
    flag mapping end*/
}
