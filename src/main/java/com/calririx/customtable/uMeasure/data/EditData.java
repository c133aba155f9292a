/*
 * Bundles a PreMeasureData entry with the EditText showing it, along with its position, adapter
 * type and view name, so code handling an edit can reach the field and its data together. Every
 * field starts as null or zero and changes only through its setter.
 */
package com.calririx.customtable.uMeasure.data;

import android.widget.EditText;

public class EditData {
    private  PreMeasureData measureData = null ;

    /**
     * The position and adapter type fields are package-private, so classes in this data package
     * can read them without the getters.
     */
    int postion = 0 ;

    int adapterType = 0 ;

    private String viewName = null ;

    private EditText editText = null ;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public PreMeasureData getMeasureData() {
        return measureData;
    }

    public void setMeasureData(PreMeasureData measureData) {
        this.measureData = measureData;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }
}
