/*
 * Sends the settings screen's server requests through the HttpUtils singleton, each with its own
 * progress message, and reports results to the view. Logout and account cancellation post empty
 * parameters to their endpoints, and both answer with logSuccess. The version check does a GET on
 * a path carrying the app's version code and parses the JSON reply into an UpdateEntity. Every
 * failure message is passed unchanged to showError.
 */
package com.dorratec.deeperAIxz.ui.user.setting;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.util.AppVersionUtils;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

    @Override
    public void logout(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().post(context, HttpApi.LOG_OUT, params, "正在退出...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response body is ignored; any success leads to the same view callback.
                mView.logSuccess();
            }
            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void logoff(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().post(context, HttpApi.LOG_OFF, params, "正在注销...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Same handling as logout: the body is ignored and logSuccess closes the screen.
                mView.logSuccess();
            }
            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void updateVersion(Context context) {
        HttpParams params = new HttpParams();
        // The path gets the installed build's version code appended as a segment after the version
        // endpoint.
        HttpUtils.getInstance().get(context, HttpApi.CHECK_VERSION+"/"+AppVersionUtils.getAppVersionCode(context), params, "正在检测更新..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // Gson returns null for an empty body or a literal null, which is reported as
                // already up to date; any non-null entity is handed on as an available update.
                UpdateEntity entity = gson.fromJson(data, UpdateEntity.class);
                if (entity != null) {
                    mView.updateVersionSuccess(entity);
                } else {
                    mView.showError("已是最新版本！");
                }
            }
            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
