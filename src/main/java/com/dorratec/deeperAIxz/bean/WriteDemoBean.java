/*
 * Read-only AI writing example with an int id, a title and a description.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI写作示例
 */

public class WriteDemoBean implements Serializable {

    /**
     * id : 1
     * title : string
     * description : string
     */

    private int id;
    private String title;
    private String description;

    public WriteDemoBean() {
    }

    /**
     * Sets only title, leaving id at 0 and description null.
     */
    public WriteDemoBean(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
