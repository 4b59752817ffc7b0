/*
 * Pairs the settings presenter's three server actions (version check, logout, account
 * cancellation) with the view callbacks they report to: update data and one shared success
 * callback.
 */
package com.dorratec.deeperAIxz.ui.user.setting;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.UpdateEntity;

public interface SettingContract {
    interface Presenter extends IPresenter {
        void updateVersion(Context context);

        void logout(Context context);

        void logoff(Context context);
    }
    interface View extends IView {
        /**
         * 更新成功
         * @param entity 实体
         */
        void updateVersionSuccess(UpdateEntity entity);

        void logSuccess();

    }

}
