/*
 * Adds a list of lists of entries to PreMeasureData, giving the grouped form used for the coat and
 * trousers sections.
 */
package com.calririx.customtable.uMeasure.data;

import java.util.List;

public class ClothMeasureData extends  PreMeasureData {
    private List<List<PreMeasureData>> data;

    public List<List<PreMeasureData>> getData() {
        return data;
    }

    public void setData(List<List<PreMeasureData>> data) {
        this.data = data;
    }
}
