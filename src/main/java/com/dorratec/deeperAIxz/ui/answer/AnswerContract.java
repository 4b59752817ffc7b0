/*
 * Pairs the answer screen with its presenter: the presenter creates an answer, loads a page of
 * records for an answer id and uploads a file, and the View receives each outcome through a
 * success or error callback.
 */
package com.dorratec.deeperAIxz.ui.answer;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AnswerRecordBean;

import java.util.List;

public interface AnswerContract {

    interface View extends IView {
        void createAnswerSuccess(long answerId);

        void loadError(String message);

        void loadRecordSuccess(List<AnswerRecordBean> beans, int pageNum);

        void uploadFileSuccess(long answerId);

        void uploadFileError(String message);
    }

    interface Presenter extends IPresenter {
        void createAnswer(Context context);

        void loadRecord(Context context, long answerId, int page);

        void uploadFile(Context context, HttpParams params);
    }

}
