/*
 * One key-value pair of an AI writing example's parameters, read-only, with both Strings null when
 * absent.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI写作示例参数
 */

public class WriteDemoParamsBean implements Serializable {

    /**
     * paramKey : string
     * paramValue : string
     */

    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }
}
