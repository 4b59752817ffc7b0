/*
 * Carries out the text-to-video screen's four network calls through HttpUtils and turns each
 * response into one View callback. Replies are decoded with Gson. Empty or failed loads become a
 * toast through showError, except recommendations, which fail silently. Submit failures are split
 * into a quota case, which leads to the VIP offer, and one fixed retry prompt for everything else.
 * The presenter keeps no state of its own; results go straight to mView.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create.text;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.bean.AiVideoParamsBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoActivity;

import java.util.List;

public class AiVideoTextPresenter extends BasePresenter<AiVideoTextContract.View> implements AiVideoTextContract.Presenter {

    public AiVideoTextPresenter(AiVideoTextContract.View view) {
        super(view);
    }

    @Override
    public void loadRandomInput(Context context) {
        HttpParams httpParams = new HttpParams("mod", "video");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_RANDOM_TEXT, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The reply body is a JSON string value, so it is decoded to a plain String before
                // being shown.
                String text = new Gson().fromJson(data, String.class);
                mView.loadRandomInputSuccess(text);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void loadParams(Context context) {
        HttpParams httpParams = new HttpParams("key", "video_param");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_TEXT_TO_TYPE, httpParams, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Decodes in two steps: data is a JSON string whose content is itself a JSON array
                // of option groups. The first step removes the string quoting and the second
                // parses the list.
                String dataStr = new Gson().fromJson(data, String.class);
                List<AiVideoParamsBean> paramsBeanList = new Gson().fromJson(dataStr, new TypeToken<List<AiVideoParamsBean>>() {
                }.getType());
                // A null or empty list counts as a failure. The view's paramsBeanList then stays
                // null, and the option rows open nothing.
                if (paramsBeanList != null && !paramsBeanList.isEmpty()) {
                    mView.loadParamsSuccess(paramsBeanList);
                } else {
                    mView.showError("没有获取到数据!");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        });
    }

    @Override
    public void drawImgSubmit(Context context, HttpParams httpParams) {
        HttpUtils.getInstance().post(context, HttpApi.DRAW_VIDEO_SUBMIT, httpParams, context.getString(R.string.ai_draw_create_running), new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.drawImgSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // Exhausted free uses are recognised only by this phrase inside the failure
                // message. Any other message is replaced by the fixed prompt string, which the
                // fragment compares against to offer a retry.
                if (msg.contains("免费次数已用尽")) {
                    mView.drawVipOutTime("免费次数已用尽，立即开通使用？");
                } else {
                    mView.drawImgError(context.getString(R.string.ai_draw_image_error_prompt));
                }
            }
        });
    }

    @Override
    public void loadRecommend(Context context) {
        // Asks only for recommendations whose source is text-to-video, the same enum name that
        // initParams accepts.
        HttpParams httpParams = new HttpParams("source", AIVideoActivity.AiVideoType.text_to_video.name());
        HttpUtils.getInstance().get(context, HttpApi.DRAW_VIDEO_RECOMMEND, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Unlike the option load, this reply is parsed directly as the JSON array. An
                // empty result sends no callback.
                List<AiDrawWorksContentBean> list = new Gson().fromJson(data, new TypeToken<List<AiDrawWorksContentBean>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    mView.loadRecommendSuccess(list);
                }
            }

            // Failure is ignored, so the recommendation section is never made visible.
            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
