/*
 * Holds one entry of the question-and-answer list, with multiRecyclerType telling question from
 * answer, plus text, optional reasoning in think, and an attached file. Only content and think
 * have setters, so an entry's text can be updated in place while its type and file stay fixed.
 */
package com.dorratec.deeperAIxz.bean;

/**
 * 问答列表内容
 */

public class AnswerContentBean {

    /**
     * 0 : question block, 1 : answer block
     */
    private int multiRecyclerType;
    private String content;
    private String think;
    private String file;

    public AnswerContentBean() {
    }

    /**
     * The String-first order is what keeps this file constructor apart from the int-first think
     * constructor below, which takes the same three types.
     */
    public AnswerContentBean(String content, int multiRecyclerType, String file) {
        this.content = content;
        this.multiRecyclerType = multiRecyclerType;
        this.file = file;
    }

    public AnswerContentBean(int multiRecyclerType, String content, String think) {
        this.multiRecyclerType = multiRecyclerType;
        this.content = content;
        this.think = think;
    }

    public AnswerContentBean(int multiRecyclerType, String content) {
        this.multiRecyclerType = multiRecyclerType;
        this.content = content;
    }

    public int getMultiRecyclerType() {
        return multiRecyclerType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThink() {
        return think;
    }

    public void setThink(String think) {
        this.think = think;
    }

    public String getFile() {
        return file;
    }
}
