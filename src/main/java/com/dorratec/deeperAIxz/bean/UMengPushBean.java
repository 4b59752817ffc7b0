/*
 * Extra data of a push notification: type names the event, and data holds text that nothing here
 * parses.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 友盟推送附加数据
 */

public class UMengPushBean implements Serializable {

    /**
     * type : creationFinish
     * data : string (json of PushExtraBean)
     */

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    /**
     * The shape data is parsed into; its long id reads as 0 when absent.
     */
    public static class PushExtraBean implements Serializable {

        /**
         * id : 1
         */

        private long id;

        public long getId() {
            return id;
        }
    }
}
