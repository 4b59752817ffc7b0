/*
 * Pairs a score name with its score text; both are set only by the constructor and never changed,
 * as no setters exist.
 */
package com.dorratec.deeperAIxz.bean;

/**
 * 作文批改单项得分
 */

public class EssayCorrectionScoreEntity {

    private String name;
    private String score;

    public EssayCorrectionScoreEntity(String name, String score) {
        this.name = name;
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }
}
