/*
 * Configurable confirm/cancel dialog. The constructors store an optional title, the HTML content
 * and optional button labels, and onCreate applies them to the layout before attaching click
 * handlers. Each button calls the matching ConfirmCancelListener method, if a listener was given,
 * and then dismisses the popup. The fields are read only in onCreate, so they must be set through
 * a constructor before the popup is shown.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class ConfirmCancelCenterPopup extends CenterPopupView {

    private String mContent;
    private ConfirmCancelListener mConfirmCancelListener;
    private String title;

    private String confirmText;
    private String cancelText;

    /**
     * Leaves the title and both labels null, so onCreate keeps the layout's own title visibility
     * and button texts.
     */
    public ConfirmCancelCenterPopup(Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;

    }

    public ConfirmCancelCenterPopup(Context context, String title, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;

    }

    public ConfirmCancelCenterPopup(Context context, String title, String content, String confirmText, String cancelText, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_cancel_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title view is touched only for a non-empty title. It is then made visible and parsed
        // as HTML, so markup such as bold tags renders as styled text.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(Html.fromHtml(title));
        }

        // Unlike the title, the content is always parsed as HTML, with no emptiness check.
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(Html.fromHtml(mContent));

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // An empty or null label leaves the layout's default text in place; the same rule applies
        // to the cancel label below.
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);

        }
        tvConfirm.setOnClickListener(v -> {
            if (mConfirmCancelListener != null)
                mConfirmCancelListener.onConfirm();
            dismiss();
        });


        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(cancelText))
            tvCancel.setText(cancelText);
        tvCancel.setOnClickListener(v -> {
            if (mConfirmCancelListener != null)
                mConfirmCancelListener.onCancel();
            dismiss();
        });
    }
}
