/*
 * Carries a measurement click: a status fixed at construction, plus position, message and adapter
 * type set afterwards through setters.
 */
package com.calririx.customtable.helper.event;

/**
 * 测量事件, statues 1: 点击了某个测量项, 由尺子读数写入该项
 */
public class MeasureEvent {
    private int statues;
    /** 测量项在所属adapter中的位置 */
    private int positoin;
    /** 测量项名称, 用于语音提示 */
    private String message;
    /** 所属adapter类型, 4: 上衣, 7: 裤子 */
    private int adapterType;

    /**
     * Only statues is set here; the other fields stay 0 or null until their setters run, so
     * position 0 and an unset position look alike.
     */
    public MeasureEvent(int statues) {
        this.statues = statues;
    }

    public int getStatues() {
        return statues;
    }

    public int getPositoin() {
        return positoin;
    }

    public void setPositoin(int positoin) {
        this.positoin = positoin;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAdapterType() {
        return adapterType;
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }
}
