/*
 * Binds the views of the first measure-other list item layout and tracks whether a rebind is
 * pending. The public constructor maps the inflated tree into four slots using the id table from
 * the static block. It passes slots 2, 1 and 3 to the parent as title, container and spinner, then
 * marks everything dirty. executeBindings only clears the lock-guarded flag, and no variable or
 * observable field drives any view.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.view.spinnerview.SpinnerView;

public class MeasureOtherRvItem1BindingImpl extends MeasureOtherRvItem1Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public MeasureOtherRvItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MeasureOtherRvItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the static table, not the parameter order: item_title1 is key 2,
        // so bindings[2] becomes itemTitle1, while ll_item1 at key 1 becomes llItem1.
        super(bindingComponent, root, 0, (TextView)bindings[2], (LinearLayout)bindings[1], (SpinnerView)bindings[3]);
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
        // Returning false reports no change, as no local fields are observed (count 0 passed to
        // the parent).
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item1, 1);
        sViewsWithIds.put(R.id.item_title1, 2);
        sViewsWithIds.put(R.id.spinner_item1, 3);
    }
}
