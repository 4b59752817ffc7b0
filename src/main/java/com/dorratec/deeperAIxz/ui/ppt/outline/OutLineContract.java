/*
 * Declares the link between the PPT input screen and its presenter: the Presenter starts the
 * parameter, subject, text-check, token and file-parse requests, and the View receives each result
 * or error.
 */
package com.dorratec.deeperAIxz.ui.ppt.outline;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.bean.WriteDemoBean;

import java.util.List;

public interface OutLineContract {

    interface View extends IView {
        void loadParamsSuccess(List<AiWriteParamsBean> beanList);

        void parseFileDataSuccess(String detailUrl);

        void parseFileDataError(String detail);

        void checkTextSuccess(boolean isTrue);

        void querySubjectSuccess(List<WriteDemoBean> dataList);
    }

    interface Presenter extends IPresenter {
        void loadParams(Context mContext, String type);

        /**
         * Needs the token that loadToken fetches, and loadToken calls it itself once a token
         * arrives.
         */
        void parseFileData(Context mContext, HttpParams params, String token);

        void checkText(Context mContext, String text);

        void querySubject(Context mContext, String text);

        void loadToken(Context mContext, HttpParams params);
    }

}
