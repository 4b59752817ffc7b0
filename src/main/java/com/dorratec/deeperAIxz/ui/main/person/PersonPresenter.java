/*
 * Serves the person screen by calling the backend through the shared HttpUtils: a GET for the
 * current user's info and a POST to log out, both with empty parameters. A success goes to the
 * view's loadUserInfoSuccess or logSuccess, and a failure message goes to showError.
 */
package com.dorratec.deeperAIxz.ui.main.person;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class PersonPresenter extends BasePresenter<PersonContract.View> implements PersonContract.Presenter {

    public PersonPresenter(PersonContract.View view) {
        super(view);
    }

    @Override
    public void loadUserInfo(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_USER_INFO,
                new HttpParams(), "", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The whole response body is parsed as a UserInfoBean; Gson yields null
                        // for an empty body, which the view then ignores.
                        UserInfoBean userInfoBean = new Gson().fromJson(result,UserInfoBean.class);
                        mView.loadUserInfoSuccess(userInfoBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }
                });
    }

    @Override
    public void logout(Context context) {
        HttpUtils.getInstance().post(context, HttpApi.LOG_OUT,
                new HttpParams(), "正在退出...", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The response body is not read; any success counts as logged out.
                        mView.logSuccess();
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }
                });

    }
}
