package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 绘画风格
 */

public class AIDrawStyleContentBean implements Serializable {

    /**
     * id : 1
     * name : string
     * img : string
     */

    private long id;
    private String name;
    private String img;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    /**
     * By id only, so a bean built from a work's styleId finds the style in a loaded list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AIDrawStyleContentBean that = (AIDrawStyleContentBean) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
