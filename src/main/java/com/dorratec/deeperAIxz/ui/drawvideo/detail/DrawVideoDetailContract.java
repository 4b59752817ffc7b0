/*
 * Declares the detail screen's contract: the view receives a loaded work, and the presenter loads
 * one by id.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.detail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;

public interface DrawVideoDetailContract {

    interface View extends IView {
        void loadDetailSuccess(AiDrawWorksContentBean bean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long id);
    }
}
