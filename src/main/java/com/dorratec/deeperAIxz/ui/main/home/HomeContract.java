/*
 * Pairs the home screen's requests with the callbacks that deliver their results. HomePresenter
 * answers the hot list with loadFunctionListSuccess or loadFunctionEmpty. It answers the category
 * list with loadFunctionTypeListSuccess or loadTabFunctionEmpty, and one category's functions with
 * loadTabFunctionListSuccess or loadTabFunctionEmpty. The slogan, config and version checks report
 * success only.
 */
package com.dorratec.deeperAIxz.ui.main.home;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiWriteFunctionContentBean;
import com.dorratec.deeperAIxz.bean.SettingConfigBean;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.bean.WriteFunctionTypeBean;

import java.util.List;

public interface HomeContract {
    interface View extends IView{
        void loadFunctionListSuccess(List<AiWriteFunctionContentBean> list);
        void loadFunctionTypeListSuccess(List<WriteFunctionTypeBean> list);
        /**
         * 显示顶部标签
         * @param model
         */
        void loadHomeModelSuccess(String model);

        void loadFunctionEmpty(String msg);
        /**
         * Called when the category list fails or comes back empty, and also when one category's
         * functions do.
         */
        void loadTabFunctionEmpty(String msg);

        void loadSettingConfigSuccess(SettingConfigBean settingConfigBean);

        void loadTabFunctionListSuccess(List<AiWriteFunctionContentBean> list);

        void updateVersionSuccess(UpdateEntity updateEntity);


    }

    interface Presenter extends IPresenter{
        /**
         * 加载app配置
         * @param context
         */
        void loadSettingConfig(Context context);
        /**
         * 加载功能列表
         * @param context
         */
        void loadFunctionList(Context context);
        /**
         * 加载功能类型
         * @param context
         */
        void loadFunctionTypeList(Context context);
        /**
         * 加载指定内容
         * @param context
         * @param searchType
         */
        void loadTabFunctionList(Context context,String searchType);

        /**
         * 监测版本
         * @param context
         */
        void updateVersion(Context context);

        /**
         * 显示顶部标签
         * @param context
         */
        void loadHomeModel(Context context);
    }

}
