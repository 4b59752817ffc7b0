/*
 * Read-only entry in the writing record list: a long id that reads 0 when absent, a title, the
 * quiz time as raw text and a type name.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 我的写作记录
 */

public class WriteWorksContentBean implements Serializable {

    /**
     * id : 1
     * title : string
     * quizTime : string
     * typeName : string
     */

    private long id;
    private String title;
    private String quizTime;
    private String typeName;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuizTime() {
        return quizTime;
    }

    public String getTypeName() {
        return typeName;
    }
}
