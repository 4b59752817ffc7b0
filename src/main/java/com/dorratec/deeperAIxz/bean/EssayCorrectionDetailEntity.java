/*
 * Models an essay correction result: the outer entity keeps assess, polish and original as
 * Strings, with assess holding JSON text that nothing here parses. AssessEntity describes that
 * JSON: summary, advantage and recommend text, an optional nested ScoreEntity, the same Chinese
 * essay scores as flat fields, and a set of English essay scores. ScoreEntity repeats the ten
 * Chinese score names. Every score is a String, so any numeric use needs parsing by the reader.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 作文批改详情
 */

public class EssayCorrectionDetailEntity implements Serializable {

    /**
     * assess : string (json of AssessEntity)
     * polish : string
     * original : string
     */

    private String assess;
    /**
     * polish and original are plain text as received, unlike assess, which holds JSON.
     */
    private String polish;
    private String original;

    /**
     * Returns the assessment exactly as stored; turning it into an AssessEntity is left to the
     * caller.
     */
    public String getAssess() {
        return assess;
    }

    public String getPolish() {
        return polish;
    }

    public String getOriginal() {
        return original;
    }

    /**
     * 作文评估结果
     */
    public static class AssessEntity implements Serializable {

        /**
         * id : 1
         * summary : string
         * advantage : string
         * recommend : string
         * score : {subject, logic, appropriate, rich, theory, expression, structure, viewpoint, rhetoric, emotion}
         * subject ... emotion : the same scores when score is absent
         * structure, creativity, grammar, cohesion, expression, sentenceVariety, vocabulary,
         * criticalThinking, content, formattingAndOrganization : English essay scores
         */

        private long id;
        private String summary;
        private String advantage;
        private String recommend;
        /**
         * May be null; getScore returns it as is, so read it with a null check and use the flat
         * fields below when it is missing.
         */
        private ScoreEntity score;
        private String subject;
        private String logic;
        private String appropriate;
        private String rich;
        private String theory;
        /**
         * expression and structure appear in both the Chinese and the English score lists, so one
         * field each serves both essay kinds.
         */
        private String expression;
        private String structure;
        private String viewpoint;
        private String rhetoric;
        private String emotion;
        private String creativity;
        private String grammar;
        private String cohesion;
        private String sentenceVariety;
        private String vocabulary;
        private String criticalThinking;
        private String content;
        private String formattingAndOrganization;

        /**
         * id is a primitive long, so an absent id reads as 0.
         */
        public long getId() {
            return id;
        }

        public String getSummary() {
            return summary;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getRecommend() {
            return recommend;
        }

        public ScoreEntity getScore() {
            return score;
        }

        public String getSubject() {
            return subject;
        }

        public String getLogic() {
            return logic;
        }

        public String getAppropriate() {
            return appropriate;
        }

        public String getRich() {
            return rich;
        }

        public String getTheory() {
            return theory;
        }

        public String getExpression() {
            return expression;
        }

        public String getStructure() {
            return structure;
        }

        public String getViewpoint() {
            return viewpoint;
        }

        public String getRhetoric() {
            return rhetoric;
        }

        public String getEmotion() {
            return emotion;
        }

        public String getCreativity() {
            return creativity;
        }

        public String getGrammar() {
            return grammar;
        }

        public String getCohesion() {
            return cohesion;
        }

        public String getSentenceVariety() {
            return sentenceVariety;
        }

        public String getVocabulary() {
            return vocabulary;
        }

        public String getCriticalThinking() {
            return criticalThinking;
        }

        public String getContent() {
            return content;
        }

        public String getFormattingAndOrganization() {
            return formattingAndOrganization;
        }
    }

    /**
     * 各项得分
     */
    public static class ScoreEntity implements Serializable {

        /**
         * Same ten names and String type as the flat Chinese score fields of AssessEntity, so
         * either source can be read with the same list of fields.
         */
        private String subject;
        private String logic;
        private String appropriate;
        private String rich;
        private String theory;
        private String expression;
        private String structure;
        private String viewpoint;
        private String rhetoric;
        private String emotion;

        public String getSubject() {
            return subject;
        }

        public String getLogic() {
            return logic;
        }

        public String getAppropriate() {
            return appropriate;
        }

        public String getRich() {
            return rich;
        }

        public String getTheory() {
            return theory;
        }

        public String getExpression() {
            return expression;
        }

        public String getStructure() {
            return structure;
        }

        public String getViewpoint() {
            return viewpoint;
        }

        public String getRhetoric() {
            return rhetoric;
        }

        public String getEmotion() {
            return emotion;
        }
    }
}
