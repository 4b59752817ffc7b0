/*
 * Holds the answer text of one writing record; read-only, null when absent.
 */
package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * 写作记录详情
 */

public class WriteWorkBean implements Serializable {

    /**
     * answer : string
     */

    private String answer;

    public String getAnswer() {
        return answer;
    }
}
