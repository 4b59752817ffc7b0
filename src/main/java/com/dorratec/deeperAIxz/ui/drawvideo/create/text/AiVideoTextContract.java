/*
 * Defines both halves of the text-to-video screen. Each presenter request reports back through a
 * matching View callback. Failures without their own callback go to the showError that the View
 * gets from IView, which the fragment overrides and the presenter calls.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create.text;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.bean.AiVideoParamsBean;

import java.util.List;

public interface AiVideoTextContract {
    interface View extends IView {
        void loadRandomInputSuccess(String text);

        void loadParamsSuccess(List<AiVideoParamsBean> paramsBeanList);

        void drawImgSuccess();

        /**
         * Receives a submit refusal caused by exhausted free uses, kept apart from drawImgError so
         * the screen can offer the VIP page instead of a retry.
         */
        void drawVipOutTime(String msg);

        void drawImgError(String msg);

        void loadRecommendSuccess(List<AiDrawWorksContentBean> list);
    }

    interface Presenter extends IPresenter {
        void loadRandomInput(Context context);

        void loadParams(Context context);

        void drawImgSubmit(Context context, HttpParams httpParams);

        void loadRecommend(Context context);
    }
}
