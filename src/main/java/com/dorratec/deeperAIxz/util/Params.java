/*
 * Collects Intent extras as a key-to-value map that keeps insertion order, and ActivityUtility
 * reads it through the package-private getParams. A repeated key overwrites the earlier value but
 * keeps its first position.
 */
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

    public void put(String key, Object value) {
        params.put(key, value);
    }

    Map<String, Object> getParams() {
        return params;
    }
}
