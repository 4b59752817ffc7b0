/*
 * Pairs two strings, typeName and writeType, for one writing type. Both are null until set, and
 * nothing checks one against the other.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 写作类型实体
 */

public class WriteWorksTypeBean implements Serializable {


    private String typeName;
    private String writeType;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getWriteType() {
        return writeType;
    }

    public void setWriteType(String writeType) {
        this.writeType = writeType;
    }
}
