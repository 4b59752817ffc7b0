package com.dorratec.deeperAIxz.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @description: 页面跳转参数，ActivityUtility.switchTo 按值的类型放进 Intent
 */
public class Params {

    private final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public Params() {
    }

    public Params(String key, Object value) {
        put(key, value);
    }

    public Params put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
