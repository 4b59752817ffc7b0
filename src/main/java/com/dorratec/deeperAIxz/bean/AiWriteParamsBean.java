/*
 * Describes one input field of an AI writing form: paramType picks the kind of control, paramKey
 * names the value, and paramName, placeholder and btn give display text. All five are read-only
 * Strings, so an unlisted type passes through unchecked.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI写作输入参数
 */

public class AiWriteParamsBean implements Serializable {

    /**
     * paramType : text|textarea|select|length|number|doc
     * paramName : string
     * paramKey : string
     * placeholder : string
     * btn : string
     */

    private String paramType;
    private String paramName;
    private String paramKey;
    private String placeholder;
    private String btn;

    public String getParamType() {
        return paramType;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getBtn() {
        return btn;
    }
}
