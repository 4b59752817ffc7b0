/*
 * Carries the four String inputs for the AI PPT generation page, a template id, a Markdown
 * outline, a data URL and a token, each with a plain getter and setter and no checks, so any of
 * them may be null until it is set.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI PPT 生成页参数
 */

public class AiPPtWebParamBean implements Serializable {

    /**
     * Template id.
     */
    private String id;
    /**
     * Markdown outline.
     */
    private String outlineData;
    private String dataUrl;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOutlineData() {
        return outlineData;
    }

    public void setOutlineData(String outlineData) {
        this.outlineData = outlineData;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
