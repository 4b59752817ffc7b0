/*
 * Stand-in for Umeng Push's com.umeng.message.entity.UMessage (the SDK is not served here).
 * One push message: its title and text, the custom payload and the extra key/values.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
