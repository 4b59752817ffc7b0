/*
 * Callbacks for an export sheet: one per export target, plain text among them, plus cancel.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface OnExportBottomListener {
    void onExportWeChat();
    void onExportTXT();
    void onCancel();
}
