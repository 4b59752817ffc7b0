/*
 * Describes one AI writing function with display text, icons, an example and a custom flag. Only
 * name and writeType have setters, so those two are the only fields the app can change after the
 * object exists; the rest keep whatever values they were filled with reflectively.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI写作功能
 */

public class AiWriteFunctionContentBean implements Serializable {

    /**
     * name : string
     * writeType : string
     * custom : false
     * icon : string
     * subIcon : string
     * description : string
     * exp : string
     */

    private String name;
    private String writeType;
    /**
     * A primitive boolean, so a missing custom value reads as false rather than null.
     */
    private boolean custom;
    private String icon;
    private String subIcon;
    private String description;
    private String exp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWriteType() {
        return writeType;
    }

    public void setWriteType(String writeType) {
        this.writeType = writeType;
    }

    public boolean isCustom() {
        return custom;
    }

    public String getIcon() {
        return icon;
    }

    public String getSubIcon() {
        return subIcon;
    }

    public String getDescription() {
        return description;
    }

    public String getExp() {
        return exp;
    }
}
