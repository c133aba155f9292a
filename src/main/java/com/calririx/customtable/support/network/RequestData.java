package com.calririx.customtable.support.network;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数：复制调用方的 Map，作为 JSON 请求体发送。
 */
public class RequestData {
    private Map<String, Object> mParam = new HashMap<>();

    /**
     * The map is copied, so later changes by the caller do not reach a request already built.
     */
    public RequestData(Map<String, Object> param) {
        mParam.putAll(param);
    }

    public Map<String, Object> getParam() {
        return mParam;
    }
}
