/*
 * Tracks the logged-in user's remaining free uses. loadCount acts only when the login flag in
 * preferences is set. It fetches the user info, stores it through CommonUtils, and reports the
 * degree as the count, using -1 for VIP users. freeCount gates an action: VIP users and any
 * nonzero count pass, and a count of zero shows a recharge prompt instead.
 */
package com.dorratec.deeperAIxz.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.SPUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class UserWriteCountUtils {


    public static void loadCount(Context mContext, LoadCountResult loadCountResult) {
        // When the user is not logged in, no request is made and the callback is never called, so
        // the caller gets neither a success nor an error.
        if ((boolean) SPUtils.get(mContext, "system_user_login_is_login", false)) {
            HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USER_INFO, new HttpParams(), "", new HttpListener() {
                @Override
                public void onSuccess(String result) {
                    UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
                    // The degree is set to -1 before the info is saved, so the stored login data
                    // for a VIP also carries -1.
                    if (userInfoBean.isVip()) {
                        userInfoBean.setDegree(-1);
                    }
                    CommonUtils.setLoginData(mContext, userInfoBean);
                    if (loadCountResult != null)
                        loadCountResult.loadCountSuccess(userInfoBean.getDegree());
                }

                @Override
                public void onFailed(String error) {
                    if (loadCountResult != null)
                        loadCountResult.loadCountError(error);
                }
            });
        }
    }

    public static String getCountFormat(int count) {
        return "免费次数：" + count;
    }


    /**
     * Only a count of exactly 0 blocks the action. A count of -1, as loadCount reports for VIP
     * users, passes like any positive count. Both dialog buttons are empty, so the prompt only
     * informs the user, and the method returns false.
     */
    public static boolean freeCount(Context context, int count) {
        UserInfoBean userInfoBean = CommonUtils.getLoginData(context);
        if (userInfoBean != null && userInfoBean.isVip()) {
            return true;
        }
        if (count == 0) {
            ActivityUtility.showDialog(context, "免费字符已经用完啦，是否去充值?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        }
        return true;
    }

    public interface LoadCountResult {
        void loadCountSuccess(int count);

        void loadCountError(String errorMsg);
    }
}
