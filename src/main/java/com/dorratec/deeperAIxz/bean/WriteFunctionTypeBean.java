/*
 * Read-only AI writing category entry: a display name and a category string, both null when
 * absent.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI写作功能分类
 */

public class WriteFunctionTypeBean implements Serializable {

    /**
     * name : string
     * category : string
     */

    private String name;
    private String category;

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
