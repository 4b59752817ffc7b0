/*
 * Single callback that hands a chosen parameter string back to its caller.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface AiVideoParamsListener {
    void onChoose(String params);
}
