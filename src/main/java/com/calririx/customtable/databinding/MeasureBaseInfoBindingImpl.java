/*
 * Builds the base-info binding from a three-slot view map, giving the name EditText and its label
 * to the superclass and keeping the root RelativeLayout. invalidateAll sets mDirtyFlags to bit 0
 * and executeBindings zeroes it under the instance lock. These flags are the only state that
 * changes; nothing is bound to the views.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;

public class MeasureBaseInfoBindingImpl extends MeasureBaseInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets all 64 bits, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public MeasureBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, title1 at 1 and client_name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeasureBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 2 goes first as clientName, slot 1 second as
        // title1.
        super(bindingComponent, root, 0, (EditText)bindings[2], (TextView)bindings[1]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not yet cleared the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The static block runs at class load, so sViewsWithIds is ready before any constructor
        // calls mapBindings, even though the block sits at the end of the class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 1);
        sViewsWithIds.put(R.id.client_name, 2);
    }
}
