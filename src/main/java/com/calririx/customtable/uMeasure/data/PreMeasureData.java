package com.calririx.customtable.uMeasure.data;

/**
 * One entry of the measurement form: key is the parameter name sent on save, value the label (or,
 * in a measurement row, the measured number), info the typed text and def the hint.
 */
public class PreMeasureData {
    private String key;
    private String value;
    private String info;
    private String def;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDef() {
        return def;
    }
}
