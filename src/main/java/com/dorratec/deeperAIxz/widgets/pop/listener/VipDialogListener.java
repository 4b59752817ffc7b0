/*
 * Callbacks for a pay dialog: pay with a group id and an item id, or cancel.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface VipDialogListener {
    void onPay(String groupId,String id);
    void onCancel();
}
