package com.calririx.customtable.support.network;

/**
 * 接口返回的统一外层：code 为 BaseData.SUCCESS 时 data 有效，否则 msg 说明原因。
 */
public class BaseData<T> {
    /**
     * The only code that counts as success; any other code is a server-side error.
     */
    public static final int SUCCESS = 1;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
