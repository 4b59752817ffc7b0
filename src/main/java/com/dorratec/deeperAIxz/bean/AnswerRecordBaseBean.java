/*
 * Read-only summary of a past question-and-answer session: a long id that reads 0 when absent, a
 * title, and the creation time kept as an unparsed string.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 问答历史会话
 */

public class AnswerRecordBaseBean implements Serializable {

    /**
     * id : 1
     * title : string
     * createTime : string
     */

    private long id;
    private String title;
    private String createTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
