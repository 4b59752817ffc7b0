/*
 * Turns each view request into one HttpUtils call and maps the outcome onto the view, parsing
 * responses with Gson and passing them to the matching callback. Submit failures are split by
 * message text into a quota branch and a generic error branch. Recommendation results reach the
 * view only when non-empty. The methods do not call each other, so ordering such as upload before
 * submit is left to the view.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create.image;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.bean.FileUploadResultBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;

/*
 * Description : AI_视频，图生视频
 */
public class AiVideoImagePresenter extends BasePresenter<AiVideoImageContract.View> implements AiVideoImageContract.Presenter {
    public AiVideoImagePresenter(AiVideoImageContract.View mView) {
        super(mView);
    }

    @Override
    public void loadRandomInput(Context mContext) {
        HttpParams httpParams = new HttpParams("mod", "video");
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_RANDOM_TEXT, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The body is parsed as a JSON string value, so a quoted text becomes the plain
                // prompt set into the input.
                String des = new Gson().fromJson(data, String.class);
                mView.loadRandomInputSuccess(des);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void fileUpload(Context mContext, File imgFile) {
        HttpParams httpParams = new HttpParams();
        // The image is sent as a single multipart file named "file"; the parsed url becomes the
        // view's imgUrl.
        httpParams.putFileParams("file", Collections.singletonList(imgFile));
        HttpUtils.getInstance().post(mContext, HttpApi.FILE_UPLOAD, httpParams, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                FileUploadResultBean resultBean = new Gson().fromJson(data, FileUploadResultBean.class);
                mView.uploadSuccess(resultBean.getUrl());
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void drawImgSubmit(Context mContext, HttpParams httpParams) {
        HttpUtils.getInstance().post(mContext, HttpApi.DRAW_VIDEO_SUBMIT, httpParams, mContext.getString(R.string.ai_draw_create_running)
                , new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        mView.drawImgSuccess();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // Matching is by substring, so any server message containing 免费次数已用尽 leads
                        // to the VIP prompt. Every other failure becomes the fixed error prompt,
                        // whose exact text the fragment compares before offering a retry.
                        if (errorMsg.contains("免费次数已用尽")) {
                            mView.drawVipOutTime("免费次数已用尽，立即开通使用？");
                        } else {
                            mView.drawImgError(mContext.getString(R.string.ai_draw_image_error_prompt));
                        }
                    }
                });
    }

    @Override
    public void loadRecommend(Context mContext) {
        // Requests only recommendations whose source is img_to_video, the same value the fragment
        // checks before prefilling.
        HttpParams httpParams = new HttpParams("source", AIVideoActivity.AiVideoType.img_to_video.name());
        HttpUtils.getInstance().get(mContext, HttpApi.DRAW_VIDEO_RECOMMEND, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AiDrawWorksContentBean> draws = new Gson().fromJson(data, new TypeToken<List<AiDrawWorksContentBean>>() {
                }.getType());
                // Null or empty lists are dropped here and failures are ignored, so the view's
                // recommend area changes only when real data arrives.
                if (draws != null && !draws.isEmpty()) {
                    mView.loadRecommendSuccess(draws);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }
}
