/*
 * Defines the two sides of the person screen's model-view-presenter pair: the presenter fetches
 * user info or logs out, and reports each success back through the view's callbacks.
 */
package com.dorratec.deeperAIxz.ui.main.person;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.UserInfoBean;

public interface PersonContract {
    interface View extends IView {
        void loadUserInfoSuccess(UserInfoBean userInfoBean);

        void logSuccess();
    }

    interface Presenter extends IPresenter {
        void loadUserInfo(Context context);

        void logout(Context context);
    }
}
