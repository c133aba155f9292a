/*
 * Carries one status code, set at construction and read-only afterwards.
 */
package com.calririx.customtable.helper.event;

/**
 * 签名事件, statues 1: 签名已保存, 刷新签名列表
 */
public class SignatureEvent {
    private int statues;

    public SignatureEvent(int statues) {
        this.statues = statues;
    }

    public int getStatues() {
        return statues;
    }
}
