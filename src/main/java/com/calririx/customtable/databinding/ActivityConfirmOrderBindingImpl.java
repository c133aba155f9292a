/*
 * Concrete binding for activity_confirm_order. mapBindings fills a five-slot array from the static
 * tables: the root frame layout at 0, the base_title include at 1, and rl_bg, rcl_order and
 * writeBodyData at 2 to 4. The private constructor casts these slots into the parent's fields.
 * With no layout variables, executeBindings only forwards to the title binding. A dirty-flag word
 * marks an include change in bit 0 and a full invalidation in bit 1.
 */
package com.calririx.customtable.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calririx.customtable.BR;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.calririx.customtable.R.layout.base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the constructor, or a field receives the
        // wrong view.
        sViewsWithIds.put(com.calririx.customtable.R.id.rl_bg, 2);
        sViewsWithIds.put(com.calririx.customtable.R.id.rcl_order, 3);
        sViewsWithIds.put(com.calririx.customtable.R.id.writeBodyData, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so slot 3, the list, comes before slot 2,
        // the background layout.
        super(bindingComponent, root, 1
            , (com.calririx.customtable.databinding.BaseTitleBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the title binding also counts, so the answer covers the include as well
        // as this binding's own flags.
        if (baseLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Only a whole-object change of the include, BR._all, sets bit 0; any other field id is
        // reported as unhandled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseLine
        flag 1 (0x2L): null
    flag mapping end*/
}
