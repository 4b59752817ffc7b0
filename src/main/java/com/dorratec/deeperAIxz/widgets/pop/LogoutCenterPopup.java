/*
 * Fixed-text confirm/cancel dialog. All of its wording comes from the layout, and onCreate only
 * hooks the two buttons up to the optional ConfirmCancelListener, dismissing after each.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class LogoutCenterPopup extends CenterPopupView {

    private ConfirmCancelListener mConfirmCancelListener;

    public LogoutCenterPopup(Context context,ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener =confirmCancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_logout_center_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // onConfirm or onCancel fires first and dismiss follows, so the caller's action starts
        // before the popup begins closing. With a null listener the button only closes the popup.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if(mConfirmCancelListener!=null)
                mConfirmCancelListener.onConfirm();
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if(mConfirmCancelListener!=null)
                mConfirmCancelListener.onCancel();
            dismiss();
        });
    }
}
