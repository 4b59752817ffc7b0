/*
 * Pairs the record-detail screen with its presenter. loadDetail fetches a record by id, and the
 * result comes back through loadDetailSuccess or the inherited showError.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;

public interface ZwpgRecordDetailContract {

    interface View extends IView {
        void loadDetailSuccess(EssayCorrectionDetailEntity bean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long id);
    }
}
