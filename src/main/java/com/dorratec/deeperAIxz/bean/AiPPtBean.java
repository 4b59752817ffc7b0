/*
 * Holds one generated PPT in the list: the numeric record id, a separate string pptId and a cover
 * image address, all read-only once parsed.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI PPT 列表
 */

public class AiPPtBean implements Serializable {

    /**
     * id : 1
     * pptId : string
     * coverUrl : string
     */

    private long id;
    private String pptId;
    private String coverUrl;

    public long getId() {
        return id;
    }

    public String getPptId() {
        return pptId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
