/*
 * MVP contract for the drawing-create screen, where each presenter request takes a Context. The
 * View side has a success callback for the random prompt and for the style list, plus three submit
 * outcomes: success, VIP expiry with a message, and error with a message.
 */
package com.dorratec.deeperAIxz.ui.drawimage.create;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AIDrawStyleContentBean;

import java.util.List;

public interface DrawImageCreateContract {

    interface Presenter extends IPresenter {

        void drawImgSubmit(Context context, HttpParams params);

        void loadRandomInput(Context context);

        void loadType(Context context);
    }

    interface View extends IView {

        void loadRandomInputSuccess(String random);

        void loadTypeSuccess(List<AIDrawStyleContentBean> typeList);

        void drawImgSuccess();

        void drawVipOutTime(String message);

        void drawImgError(String message);
    }

}
