/*
 * Holds an int direction and a list of WordBean entries, each carrying one words string.
 * words_result is null until set, so callers must check it before iterating.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 图片转文字
 */

public class WriteImageToTextBean implements Serializable {

    private int direction;
    private List<WordBean> words_result;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public List<WordBean> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<WordBean> words_result) {
        this.words_result = words_result;
    }

    public static class WordBean {

        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
