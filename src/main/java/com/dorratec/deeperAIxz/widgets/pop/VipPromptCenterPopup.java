/*
 * Shows a confirm/cancel popup for a VIP prompt, with optional HTML body text supplied by the
 * caller. Each button reports to the ConfirmCancelListener, when one is set, and then closes the
 * popup.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class VipPromptCenterPopup extends CenterPopupView {

    private ConfirmCancelListener mConfirmCancelListener;
    private String mContent;

    public VipPromptCenterPopup(Context context, ConfirmCancelListener mConfirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = mConfirmCancelListener;
    }

    public VipPromptCenterPopup(Context context, String content, ConfirmCancelListener mConfirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = mConfirmCancelListener;
        mContent = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_vip_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With null or empty content the layout's own text in tv_content stays; otherwise the
        // string is rendered as HTML.
        if (!TextUtils.isEmpty(mContent)){
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(Html.fromHtml(mContent));
        }
        // Both buttons dismiss even without a listener, so the popup can always be closed.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onConfirm();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onCancel();
            }
            dismiss();
        });
    }
}
