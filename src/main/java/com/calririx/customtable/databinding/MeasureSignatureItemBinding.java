/*
 * Declares typed handles for the six views of the measure signature item layout: a signature
 * image, two text labels, an editable note field, a save button and a container. The static
 * inflate overloads all end in DataBindingUtil.inflate with measure_signature_item, and the bind
 * overloads in ViewDataBinding.bind with that id. They use the default component when none is
 * passed, and results are cast to this type. Every view field is final and non-null and is
 * assigned once in the constructor.
 */
package com.calririx.customtable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calririx.customtable.R;

public abstract class MeasureSignatureItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView customerSignle;
    @NonNull
    public final TextView customerTitle;
    @NonNull
    public final EditText notePeople;
    @NonNull
    public final TextView noteTitle;
    @NonNull
    public final Button saveData;
    @NonNull
    public final RelativeLayout tableSignature;

    /**
     * The six views must arrive in this parameter order, which matches the field declaration
     * order; swapping two of the same type, such as the two TextViews, would compile but bind the
     * wrong view.
     */
    protected MeasureSignatureItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView customerSignle, TextView customerTitle, EditText notePeople, TextView noteTitle, Button saveData, RelativeLayout tableSignature) {
        super(bindingComponent, root, localFieldCount);
        this.customerSignle = customerSignle;
        this.customerTitle = customerTitle;
        this.notePeople = notePeople;
        this.noteTitle = noteTitle;
        this.saveData = saveData;
        this.tableSignature = tableSignature;
    }

    @NonNull
    public static MeasureSignatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureSignatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters for
        // the new tree.
        return (MeasureSignatureItemBinding)DataBindingUtil.inflate(inflater, R.layout.measure_signature_item, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureSignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureSignatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MeasureSignatureItemBinding)DataBindingUtil.inflate(inflater, R.layout.measure_signature_item, (ViewGroup)null, false, component);
    }

    public static MeasureSignatureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeasureSignatureItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MeasureSignatureItemBinding)bind(component, view, R.layout.measure_signature_item);
    }
}
