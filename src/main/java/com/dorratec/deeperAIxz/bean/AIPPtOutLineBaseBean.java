package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI PPT 大纲流式数据
 */

public class AIPPtOutLineBaseBean implements Serializable {

    /**
     * status : 1 (-1 error, 4 done)
     * text : string
     */

    private int status;
    private String text;

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
