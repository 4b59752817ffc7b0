/*
 * Wraps a single list position that no setter can change; getInstance simply returns a new
 * instance around the given value on each call.
 */
package com.dorratec.deeperAIxz.bean;

public class AnswerPlayAudioBean {

    private int position;

    public static AnswerPlayAudioBean getInstance(int position) {
        return new AnswerPlayAudioBean(position);
    }

    public AnswerPlayAudioBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
