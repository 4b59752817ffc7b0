package com.dorratec.deeperAIxz.util.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * @description: Base64 编码
 */
public class Base64Utils {

    /**
     * Encodes the UTF-8 bytes of str; flags are android.util.Base64 flags (e.g. NO_WRAP).
     */
    public static String encodedStr(String str, int flags) {
        if (str == null) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), flags);
    }
}
