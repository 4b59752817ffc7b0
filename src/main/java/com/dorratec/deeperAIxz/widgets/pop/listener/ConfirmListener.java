/*
 * Callback with no arguments for a dialog whose only outcome is confirm.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface ConfirmListener {
    void onConfirm();
}
