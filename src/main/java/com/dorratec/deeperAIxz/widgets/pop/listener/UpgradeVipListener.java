/*
 * Callbacks a popup reports to its host: confirm with pay and amount strings, agreement, and
 * dismissal.
 */
package com.dorratec.deeperAIxz.widgets.pop.listener;

public interface UpgradeVipListener {
    /**
     * 充值弹窗的回调
     */
    void onConfirm(String pay,String amount);

    /**
     * 用户协议
     */
    void onAgreement();
    void dismiss();

}
