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
     * Reads a boolean key (the one caller's default is a Boolean) and returns defaultObject when
     * the key is not stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, (Boolean) defaultObject);
    }
}
