/*
 * Holds one PPT template: its string id, cover image address and subject. It has only getters, so
 * the values arrive through deserialization.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI PPT 模板
 */

public class AiPPtTemplatesBean implements Serializable {

    /**
     * id : string
     * coverUrl : string
     * subject : string
     */

    private String id;
    private String coverUrl;
    private String subject;

    public String getId() {
        return id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getSubject() {
        return subject;
    }
}
