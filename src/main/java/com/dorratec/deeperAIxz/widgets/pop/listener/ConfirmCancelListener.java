/*
 * Callbacks for a dialog's confirm and cancel outcomes; DownLoadPromptCenterPopup calls onConfirm.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface ConfirmCancelListener {
    void onConfirm();

    void onCancel();
}
