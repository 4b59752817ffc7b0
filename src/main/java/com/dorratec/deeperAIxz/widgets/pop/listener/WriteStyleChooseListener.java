/*
 * Callback that returns the chosen writing style as a plain string.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface WriteStyleChooseListener {
    void onChoose(String style);
}
