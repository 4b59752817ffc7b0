/*
 * Holds one drawing-style category as a name and type pair. With no constructor or setters, its
 * fields are filled only by deserialization.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 绘画风格分类
 */

public class AIDrawStyleTypeBean implements Serializable {

    /**
     * name : string
     * type : string
     */

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
