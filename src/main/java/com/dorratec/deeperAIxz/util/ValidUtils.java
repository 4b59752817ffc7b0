package com.dorratec.deeperAIxz.util;

import android.text.TextUtils;

/**
 * @description: 有效性判断
 */
public class ValidUtils {

    /**
     * True when obj is not null and, for text (String, StringBuffer ...), not empty.
     */
    public static boolean isValid(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return !TextUtils.isEmpty((CharSequence) obj);
        }
        return true;
    }
}
