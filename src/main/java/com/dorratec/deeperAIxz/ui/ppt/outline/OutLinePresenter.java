/*
 * Runs each request in the contract through HttpUtils, parses the response body with Gson and
 * calls back the view. loadToken first fetches a token and then chains into parseFileData with the
 * caller's params, so uploads start at loadToken. Failures go to showError, except in loadToken,
 * which reports through parseFileDataError, and querySubject, which ignores them.
 */
package com.dorratec.deeperAIxz.ui.ppt.outline;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiPPtContentParseBean;
import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.bean.WriteDemoBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutLinePresenter extends BasePresenter<OutLineContract.View> implements OutLineContract.Presenter {

    public OutLinePresenter(OutLineContract.View mView) {
        super(mView);
    }

    @Override
    public void loadParams(Context context, String type) {
        // The mode name is sent as "type"; a null or empty list counts as a system data error, so
        // the view never builds an empty form.
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_PARAMS, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AiWriteParamsBean> beanList = new Gson().fromJson(data, new TypeToken<List<AiWriteParamsBean>>() {
                }.getType());
                if (beanList != null && !beanList.isEmpty()) {
                    mView.loadParamsSuccess(beanList);
                } else {
                    mView.showError("系统数据异常，请联系客服");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void querySubject(Context mContext, String text) {
        HttpParams params = new HttpParams("key", text);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_TEXT_TO_TYPE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The body is one comma-separated string: "A,B" gives two WriteDemoBean items, and
                // an empty string sends no callback, so the tip stays hidden.
                String subjects = new Gson().fromJson(data, String.class);
                if (!TextUtils.isEmpty(subjects)) {
                    List<String> stringList = Arrays.asList(subjects.split(","));
                    List<WriteDemoBean> dataList = new ArrayList<>();
                    for (String item : stringList) {
                        dataList.add(new WriteDemoBean(item));
                    }
                    mView.querySubjectSuccess(dataList);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    @Override
    public void parseFileData(Context mContext, HttpParams params, String token) {
        // The token travels apart from the form params; a missing or empty dataUrl counts as a
        // parse failure.
        HttpUtils.getInstance().postOther(mContext, HttpApi.AI_PPT_PARSE_CONTENT, params, token, "正在解析数据", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                AiPPtContentParseBean bean = new Gson().fromJson(data, AiPPtContentParseBean.class);
                if (bean != null && !TextUtils.isEmpty(bean.getDataUrl())) {
                    mView.parseFileDataSuccess(bean.getDataUrl());
                } else {
                    mView.parseFileDataError("内容解析失败，请重新输入后重试");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadToken(Context mContext, HttpParams params) {
        // The token request sends empty params; the caller's params wait in this callback and are
        // forwarded only once a non-empty token comes back.
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_PPT_TOKEN_READ_ONLY, new HttpParams(), "正在获取配置信息", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                String token = new Gson().fromJson(data, String.class);
                if (TextUtils.isEmpty(token)) {
                    mView.parseFileDataError("配置信息获取失败");
                } else {
                    parseFileData(mContext, params, token);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.parseFileDataError(errorMsg);
            }
        });
    }

    @Override
    public void checkText(Context mContext, String text) {
        HttpParams params = new HttpParams("text", text);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_AI_PPT_CHECK_TEXT, params, "正在提交", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The body is read as a JSON boolean, and the view decides what a true or false
                // result leads to.
                boolean passed = new Gson().fromJson(data, Boolean.class).booleanValue();
                mView.checkTextSuccess(passed);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
