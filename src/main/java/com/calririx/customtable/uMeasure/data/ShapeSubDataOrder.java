/*
 * Adds a flat list of child entries to PreMeasureData and serves as the shape section type of
 * MeasureDataorder.
 */
package com.calririx.customtable.uMeasure.data;

import java.util.List;

public class ShapeSubDataOrder extends  PreMeasureData {
    private List<PreMeasureData> data;

    public List<PreMeasureData> getData() {
        return data;
    }

    public void setData(List<PreMeasureData> data) {
        this.data = data;
    }
}
