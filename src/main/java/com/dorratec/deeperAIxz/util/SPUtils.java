package com.dorratec.deeperAIxz.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @description: SharedPreferences 读取工具，和 CommonUtils 使用同一个文件
 */
public class SPUtils {

    /**
     * The one preferences file of the app. CommonUtils reads and writes the same file, so a flag
     * put there (for example system_user_login_is_login) is seen here.
     */
    static final String FILE_NAME = "deeper_ai_config";

    /**
     * Reads key with the type of defaultObject (String, Integer, Boolean, Float or Long) and
     * returns defaultObject when the key is not stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, null);
    }
}
