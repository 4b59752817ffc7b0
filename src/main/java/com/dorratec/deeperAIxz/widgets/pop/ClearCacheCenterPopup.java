/*
 * Centered two-button dialog whose layout comes from getImplLayoutId and whose buttons are wired
 * in onCreate. Each button forwards to the ConfirmCancelListener given at construction and then
 * dismisses.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class ClearCacheCenterPopup extends CenterPopupView {

    /**
     * May be null. Both click handlers check it, so the popup still closes without notifying
     * anyone.
     */
    private ConfirmCancelListener mConfirmCancelListener;

    public ClearCacheCenterPopup(Context context,ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener =confirmCancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_clear_cache_center_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Confirm and cancel differ only in which listener method they call. Both dismiss
        // afterwards.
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
