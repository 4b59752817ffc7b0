/*
 * Pairs the detail screen with its presenter: the presenter loads a record by id, and the view
 * receives the parsed bean.
 */
package com.dorratec.deeperAIxz.ui.work.write.detail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.WriteWorkBean;

public interface WriteWorkDetailContract {
    interface View extends IView {
        void loadDetailSuccess(WriteWorkBean bean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long id);
    }
}
