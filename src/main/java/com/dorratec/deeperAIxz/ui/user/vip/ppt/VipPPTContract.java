/*
 * Pairs the two roles of the purchase screen: the presenter starts the option-list and purchase
 * requests, and the view receives each result through its matching success callback or through
 * showError.
 */
package com.dorratec.deeperAIxz.ui.user.vip.ppt;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.PayResultEntity;
import com.dorratec.deeperAIxz.bean.VipPPTTaoCanBean;

import java.util.List;

public interface VipPPTContract {

    interface View extends IView {
        void loadTaoCanSuccess(List<VipPPTTaoCanBean> dataSet);

        void paySubmitSuccess(PayResultEntity entity);
    }

    interface Presenter extends IPresenter {
        void loadTaoCan(Context mContext);

        void paySubmit(Context mContext, HttpParams params);
    }
}
