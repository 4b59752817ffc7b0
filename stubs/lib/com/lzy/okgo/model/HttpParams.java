/*
 * Stand-in for OkGo's com.lzy.okgo.model.HttpParams (the library is not served here).
 * Text parameters (query string or form fields) and file parts (multipart). A null value is
 * dropped. isReplace (default true) replaces an earlier value of the same key; false adds one.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, String value) {
        put(key, value);
    }

    public HttpParams put(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
            List<String> values = urlParamsMap.get(key);
            if (values == null || replace) {
                values = new ArrayList<>();
                urlParamsMap.put(key, values);
            }
            values.add(value);
        }
        return this;
    }

    public HttpParams put(String key, int value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    public HttpParams put(String key, long value, boolean... isReplace) {
        return put(key, String.valueOf(value), isReplace);
    }

    /** Sent as multipart file parts under key. */
    public HttpParams putFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<File> list = fileParamsMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParamsMap.put(key, list);
            }
            for (File file : files) {
                if (file != null) {
                    list.add(file);
                }
            }
        }
        return this;
    }
}
