/*
 * Centered prompt that shows an optional title and a content message, both rendered from HTML,
 * with a confirm button that reports onConfirm and closes the popup. While the popup is open, the
 * img_touch image slides downward in a looping animation. The three-argument constructor leaves
 * title null, so in that case the title view is never touched.
 */
package com.dorratec.deeperAIxz.widgets.pop.ppt;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class DownLoadPromptCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    private String mContent;
    private String title;

    public DownLoadPromptCenterPopup(Context context, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
    }

    public DownLoadPromptCenterPopup(Context context, String title, String content, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.mContent = content;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_download_prompt_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title view is made visible only when a non-empty title was given.
        if (!TextUtils.isEmpty(title)) {
            TextView textView = findViewById(R.id.tv_title);
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(title));
        }
        if (!TextUtils.isEmpty(mContent)) {
            TextView textView = findViewById(R.id.tv_content);
            // Html.fromHtml turns markup in the string, such as <b>, into styled text.
            textView.setText(Html.fromHtml(mContent));
        }
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (null != mConfirmCancelListener) {
                mConfirmCancelListener.onConfirm();
            }
            dismiss();
        });
        ImageView img_touch = findViewById(R.id.img_touch);
        // Moves img_touch from 0 to 500 pixels down over 1500 ms, jumping back to the top and
        // repeating forever. With fill-after set to false, the image does not stay at the end
        // point.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, 0, 0, 500);
        mTranslateAnimation.setDuration(1500);
        mTranslateAnimation.setFillAfter(false);
        mTranslateAnimation.setRepeatCount(Animation.INFINITE);
        img_touch.startAnimation(mTranslateAnimation);
    }
}
