package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 问答会话记录
 */

public class AnswerRecordBean implements Serializable {

    /**
     * question : string
     * anwser : string
     * think : string
     * file : string (json)
     */

    private String question;
    private String anwser;
    private String think;
    private String file;

    public String getQuestion() {
        return question;
    }

    public String getAnwser() {
        return anwser;
    }

    public String getThink() {
        return think;
    }

    public String getFile() {
        return file;
    }

    /**
     * Parsed from the JSON text held in file.
     */
    public static class AnswerFile {

        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
