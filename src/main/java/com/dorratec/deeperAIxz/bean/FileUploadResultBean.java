/*
 * Holds the URL returned for an uploaded file; read-only, null when absent.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 文件上传结果
 */

public class FileUploadResultBean implements Serializable {

    /**
     * url : string
     */

    private String url;

    public String getUrl() {
        return url;
    }
}
