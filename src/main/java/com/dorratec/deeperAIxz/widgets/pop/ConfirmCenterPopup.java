/*
 * Single-button notice dialog. An optional title and optional content, both parsed as HTML, are
 * placed into the layout in onCreate. The confirm button calls the optional ConfirmListener and
 * then dismisses. No cancel button is handled here.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmListener;

public class ConfirmCenterPopup extends CenterPopupView {

    private String mContent;
    private ConfirmListener mConfirmListener;
    private String title;

    public ConfirmCenterPopup(Context context, String content, ConfirmListener confirmListener) {
        super(context);
        this.mConfirmListener = confirmListener;
        this.mContent = content;
    }

    public ConfirmCenterPopup(Context context, String title, String content, ConfirmListener confirmListener) {
        super(context);
        this.mConfirmListener = confirmListener;
        this.mContent = content;
        this.title = title;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.base_confirm_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title view is revealed only when a title was given, so the three-argument
        // constructor leaves it as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(Html.fromHtml(title));
        }
        // Empty content is skipped rather than parsed, which keeps whatever text the layout sets.
        if (!TextUtils.isEmpty(mContent)) {
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(Html.fromHtml(mContent));
        }

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss is requested, so it runs while the popup
                // is still showing.
                if (mConfirmListener != null)
                    mConfirmListener.onConfirm();
                dismiss();
            }
        });
    }
}
