/*
 * Fetches one work's detail with a GET that carries its id, decodes the body with Gson into a work
 * bean, and passes it to the view. On failure the error text goes to showError, and a loading
 * message is shown while the request runs.
 */
package com.dorratec.deeperAIxz.ui.drawimage.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class DrawImageDetailPresenter extends BasePresenter<DrawImageDetailContract.View> implements DrawImageDetailContract.Presenter {


    public DrawImageDetailPresenter(DrawImageDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        // The id is the only request parameter and is sent under the key "id".
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_DRAW_IMAGE_CONTENT_DETAIL, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                AiDrawWorksContentBean bean = new Gson().fromJson(response, AiDrawWorksContentBean.class);
                mView.loadDetailSuccess(bean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
