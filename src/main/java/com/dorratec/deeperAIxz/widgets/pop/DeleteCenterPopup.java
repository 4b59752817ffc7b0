/*
 * Two-button confirmation dialog whose message is supplied by the caller as HTML and rendered in
 * onCreate. Its confirm and cancel buttons notify the optional ConfirmCancelListener and then
 * dismiss.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class DeleteCenterPopup extends CenterPopupView {

    private String mContent;
    private ConfirmCancelListener mConfirmCancelListener;

    public DeleteCenterPopup(Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.base_delete_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //Content
        TextView tvContent = findViewById(R.id.tv_content);
        // Content is parsed as HTML with no emptiness check, unlike the optional fields in
        // ConfirmCenterPopup. Markup in the string becomes styled text.
        tvContent.setText(Html.fromHtml(mContent));

        // Each handler forwards to the listener only when one exists, then closes the popup either
        // way.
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
