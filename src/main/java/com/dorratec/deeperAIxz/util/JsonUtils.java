/*
 * Turns any object into JSON through one shared Gson instance that is reused on every call.
 */
package com.dorratec.deeperAIxz.util;

import com.google.gson.Gson;

/**
 * @description: Json 工具类
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
