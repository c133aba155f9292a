/*
 * Adds a flat list of child PreMeasureData entries to PreMeasureData; MeasureData holds it as its
 * base section.
 */
package com.calririx.customtable.uMeasure.data;

import java.util.List;

public class BaseInfoData  extends PreMeasureData {
    private List<PreMeasureData> data ;

    public List<PreMeasureData> getData() {
        return data;
    }

    public void setData(List<PreMeasureData> data) {
        this.data = data;
    }
}
