/*
 * Pairs a detail view that receives one loaded work with a presenter that requests a work's detail
 * by its numeric id.
 */
package com.dorratec.deeperAIxz.ui.drawimage.detail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;

public interface DrawImageDetailContract {

    interface View extends IView {
        void loadDetailSuccess(AiDrawWorksContentBean bean);
    }

    interface Presenter extends IPresenter {
        /**
         * 请求详情
         */
        void loadDetail(Context mContext, long id);

    }
}
