package com.dorratec.deeperAIxz.bean;

import com.google.gson.JsonElement;

/**
 * 接口返回数据基类
 */

public class BaseBean {

    /**
     * code : 200
     * msg : string
     * data : object
     */

    private int code;
    private String msg;
    /**
     * Kept as a JsonElement so HttpUtils can write it back out with every number exactly as sent.
     */
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * "data":null reads as JsonNull; it is returned as null, the same as absent data.
     */
    public JsonElement getData() {
        return data == null || data.isJsonNull() ? null : data;
    }
}
