/*
 * Centered confirmation dialog built on XPopup's CenterPopupView. getImplLayoutId supplies the
 * layout, and onCreate wires its two buttons. Each button reports to the optional
 * ConfirmCancelListener and then closes the popup.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class CancelAccountPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;

    public CancelAccountPopup(Context context, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_cancel_account_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener runs before dismiss, so the caller can act while the popup is still on
        // screen. With a null listener the button only closes the popup.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mConfirmCancelListener != null)
                mConfirmCancelListener.onConfirm();
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mConfirmCancelListener != null)
                mConfirmCancelListener.onCancel();
            dismiss();
        });
    }
}
