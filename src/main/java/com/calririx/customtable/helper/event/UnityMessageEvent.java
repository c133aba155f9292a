/*
 * Pairs a status code with a message string, both set once at construction and only readable
 * afterwards.
 */
package com.calririx.customtable.helper.event;

/**
 * unity回调事件, statues 0: 加载完成, 1: 服装加载完成, 2: 点击模型, 3: 套装加载完成
 */
public class UnityMessageEvent {
    private int statues;
    private String message;

    public UnityMessageEvent(int statues, String message) {
        this.statues = statues;
        this.message = message;
    }

    public int getStatues() {
        return statues;
    }

    public String getMessage() {
        return message;
    }
}
