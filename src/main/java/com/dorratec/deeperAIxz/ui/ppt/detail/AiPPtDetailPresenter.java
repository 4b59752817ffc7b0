/*
 * Presenter for the PPT detail screen. Each call posts a small parameter map to the PPT service
 * with the caller's token and a loading message, then reports back through the view.
 * updateTemplate only signals success. loadDownloadUrl reads fileUrl from the response object and
 * treats a missing, null or empty value as an error, so the view's loadDownloadUrlSuccess only
 * ever receives a non-empty URL. Service failures go straight to showError with the message the
 * HTTP layer gives.
 */
package com.dorratec.deeperAIxz.ui.ppt.detail;

import android.content.Context;
import android.text.TextUtils;

import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AiPPtDetailPresenter extends BasePresenter<AiPPtDetailContract.View> implements AiPPtDetailContract.Presenter {
    public AiPPtDetailPresenter(AiPPtDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void updateTemplate(Context mContext, String token, String pptId, String templateId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pptId", pptId);
        params.put("templateId", templateId);
        HttpUtils.getInstance().postOther(mContext, HttpApi.AI_PPT_UPDATE_TEMPLATE, params, token, "正在更换模板...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // data.pptInfo is not read: the screen reloads the PPT by its id.
                mView.updateTemplateSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadDownloadUrl(Context mContext, String token, String pptId) {
        Map<String, Object> params = new HashMap<>();
        // The download query keys the PPT by "id", while the template change sends it as "pptId".
        params.put("id", pptId);
        HttpUtils.getInstance().postOther(mContext, HttpApi.QUERY_AI_PPT_DOWNLOAD_URL, params, token, "正在获取下载地址...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                String fileUrl = null;
                if (!TextUtils.isEmpty(json)) {
                    JsonObject data = JsonParser.parseString(json).getAsJsonObject();
                    if (data.has("fileUrl") && !data.get("fileUrl").isJsonNull()) {
                        fileUrl = data.get("fileUrl").getAsString();
                    }
                }
                // Example: a body of {"fileUrl":""}, {"fileUrl":null} or an empty string leaves
                // fileUrl empty and ends here with the fixed message instead of the success
                // callback.
                if (TextUtils.isEmpty(fileUrl)) {
                    mView.showError("下载地址获取失败");
                } else {
                    mView.loadDownloadUrlSuccess(fileUrl);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
