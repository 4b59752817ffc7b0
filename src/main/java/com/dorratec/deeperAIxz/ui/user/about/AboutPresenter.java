/*
 * Runs the About screen's two GET requests and turns each response into a call on the view. Both
 * use the shared HttpUtils instance with a loading message, parse the body with Gson and send
 * failures to showError.
 */
package com.dorratec.deeperAIxz.ui.user.about;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.util.AppVersionUtils;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {
    public AboutPresenter(AboutContract.View mView) {
        super(mView);
    }

    @Override
    public void updateVersion(Context mContext) {
        // The code parameter is the installed build's version code.
        HttpParams params = new HttpParams("code", Long.toString(AppVersionUtils.getAppVersionCode(mContext)));
        HttpUtils.getInstance().get(mContext, HttpApi.CHECK_VERSION, params, "正在检测更新..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // Gson returns null for a JSON null body, which is read as no update being
                // available, so the view shows the up-to-date message instead of the popup.
                UpdateEntity updateEntity = gson.fromJson(response, UpdateEntity.class);
                if(updateEntity != null) {
                    mView.updateVersionSuccess(updateEntity);
                } else {
                    mView.showError("已是最新版本！");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadModel(Context mContext) {
        HttpParams params = new HttpParams();
        // Sends no parameters and reuses the update-check loading text; the decoded string goes to
        // the view unchanged, and the view splits it on commas.
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_MODEL, params, "正在检测更新..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                String modelName = gson.fromJson(response, String.class);
                mView.loadModelSuccess(modelName);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
