/*
 * Holds a creative category with its id, name and type. It can be built empty for parsing or
 * filled in code through the three-argument constructor.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 创意分类
 */

public class AIDrawTypeBean implements Serializable {

    /**
     * id : 1
     * name : string
     * type : string
     */

    private long id;
    private String name;
    private String type;

    public AIDrawTypeBean() {
    }

    /**
     * Sets all three fields at once. The no-argument constructor leaves id at zero and both
     * strings null.
     */
    public AIDrawTypeBean(long id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
