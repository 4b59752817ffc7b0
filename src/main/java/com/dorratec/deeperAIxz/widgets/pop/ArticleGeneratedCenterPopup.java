/*
 * Centered popup shown while an article is being generated: an optional message and a loading
 * image that spins continuously. The spin begins in onCreate and has no stop call here.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;

public class ArticleGeneratedCenterPopup extends CenterPopupView {

    private String mContent;

    public ArticleGeneratedCenterPopup(Context context, String content) {
        super(context);
        this.mContent = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_article_generated_center_popup;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // A null or empty message leaves the layout's own text in place.
        if(!TextUtils.isEmpty(mContent)){
            ((TextView)findViewById(R.id.tv_content)).setText(mContent);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.img_loading), "rotation", 0f, 360.0f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // The linear interpolator keeps the speed constant, so one 3000ms turn runs into the next
        // without easing.
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
}
