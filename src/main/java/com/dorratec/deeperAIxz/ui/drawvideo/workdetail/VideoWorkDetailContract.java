package com.dorratec.deeperAIxz.ui.drawvideo.workdetail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;

/**
 * Pairs the two sides of the video work detail screen: the presenter loads or deletes a work by id
 * and reports back through loadDetailSuccess, deleteSuccess or showError.
 */
public interface VideoWorkDetailContract {

    interface View extends IView{
        void loadDetailSuccess(AiDrawWorksContentBean mContentBean);

        void deleteSuccess();
    }
    interface Presenter extends IPresenter{
        void loadDetail(Context mContext,long id);

        void delete(Context mContext, long id);
    }
}
