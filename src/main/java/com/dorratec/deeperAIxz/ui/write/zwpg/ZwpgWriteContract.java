/*
 * Declares the contract for essay submission: the presenter posts the recognized text and reports
 * back through submitSuccess or the inherited showError.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;

public interface ZwpgWriteContract {
    interface View extends IView {
        void submitSuccess(EssayCorrectionDetailEntity.AssessEntity assessEntity);
    }

    interface Presenter extends IPresenter {
        void submit(Context mContext, HttpParams params);
    }
}
