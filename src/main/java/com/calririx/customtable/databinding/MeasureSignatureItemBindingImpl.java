/*
 * Concrete binding for the signature item layout. mapBindings finds the root and six views that
 * carry ids, and the private constructor passes those six to the base binding. The dirty-flag
 * methods only track whether a rebind is pending. No expressions are bound, so executeBindings
 * just clears the flags and setVariable ignores its value.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;

public class MeasureSignatureItemBindingImpl extends MeasureSignatureItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public MeasureSignatureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, then table_signature, customer_title, customer_signle,
        // note_title, note_people and save_data at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MeasureSignatureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, bindings[5] is note_people and is cast
        // to EditText, so a slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[2], (EditText)bindings[5], (TextView)bindings[4], (Button)bindings[6], (RelativeLayout)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id without storing anything.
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
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    static {
        sIncludes = null;
        // mapBindings reads this id-to-slot map; the count 7 in the public constructor must stay
        // one more than the highest slot, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_signature, 1);
        sViewsWithIds.put(R.id.customer_title, 2);
        sViewsWithIds.put(R.id.customer_signle, 3);
        sViewsWithIds.put(R.id.note_title, 4);
        sViewsWithIds.put(R.id.note_people, 5);
        sViewsWithIds.put(R.id.save_data, 6);
    }
}
