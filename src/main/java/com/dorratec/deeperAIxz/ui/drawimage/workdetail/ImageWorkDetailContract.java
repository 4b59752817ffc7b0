/*
 * Declares both sides of the work-detail screen: the presenter loads or deletes a work by id, and
 * the view receives the loaded work or a delete confirmation.
 */
package com.dorratec.deeperAIxz.ui.drawimage.workdetail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;

public interface ImageWorkDetailContract {

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long id);
        void delete(Context context, long id);
    }

    interface View extends IView {
        void loadDetailSuccess(AiDrawWorksContentBean drawWorksContentBean);
        void deleteSuccess();
    }
}
