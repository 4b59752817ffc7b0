package com.dorratec.deeperAIxz.ui.user.about;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.UpdateEntity;

/**
 * Contract between the about page and its presenter. The presenter runs the requests and reports
 * results through the view callbacks.
 */
public interface AboutContract {
    interface View extends IView {
        /**
         * 检测版本成功
         * @param updateEntity 版本信息
         */
        void updateVersionSuccess(UpdateEntity updateEntity);

        /**
         * 加载模型成功
         * @param modelName 模型名称
         */
        void loadModelSuccess(String modelName);
    }

    interface Presenter extends IPresenter {
        /**
         * 检测版本
         * @param mContext 上下文
         */
        void updateVersion(Context mContext);

        /**
         * 加载模型
         * @param mContext 上下文
         */
        void loadModel(Context mContext);
    }
}
