/*
 * Holds the single dataUrl returned when a file or content is parsed; it has no setter.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI PPT 文件/内容解析结果
 */

public class AiPPtContentParseBean implements Serializable {

    /**
     * dataUrl : string
     */

    private String dataUrl;

    public String getDataUrl() {
        return dataUrl;
    }
}
