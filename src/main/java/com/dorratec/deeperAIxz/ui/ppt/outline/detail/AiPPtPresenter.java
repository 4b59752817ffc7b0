/*
 * Fetches a PPT token by GET from one of two endpoints chosen by type, and passes it on to the
 * view callback that matches that type.
 */
package com.dorratec.deeperAIxz.ui.ppt.outline.detail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class AiPPtPresenter extends BasePresenter<AiPPtContract.View> implements AiPPtContract.Presenter {
    public AiPPtPresenter(AiPPtContract.View mView) {
        super(mView);
    }

    @Override
    public void loadToken(Context mContext, int type) {
        // Type 0 selects the outline endpoint; any other value selects the submit endpoint.
        String httpApi = type==0?HttpApi.LOAD_AI_PPT_TOKEN_OUTLINE:HttpApi.LOAD_AI_PPT_TOKEN_SUBMIT;

        HttpUtils.getInstance().get(mContext, httpApi, new HttpParams(), "正在加载中..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                // The reply body is parsed by Gson as a JSON string, so it is expected to be a
                // quoted string value.
                String token = gson.fromJson(json, String.class);
                // A missing or empty token is reported as an error, whichever type asked for it.
                if (TextUtils.isEmpty(token)){
                    mView.loadTokenError("配置信息获取失败,请重试或联系客服！！");
                }else{
                    if (type == 0){
                        mView.loadTokenSuccess(token);
                    }else{
                        mView.loadTokenSuccessSwitch(token);
                    }
                }
            }
            @Override
            public void onFailed(String errorMsg) {
                mView.loadTokenError(errorMsg);
            }
        });
    }

}
