/*
 * Fetches one video work's detail over HTTP for the detail screen. The isGuangChang flag, fixed at
 * construction, selects one of two detail endpoints. The response is parsed into an
 * AiDrawWorksContentBean, and its body string is parsed again as JSON into a Body bean before the
 * result reaches the view. A null parse result or an HTTP failure is reported through showError
 * instead.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.detail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class DrawVideoDetailPresenter extends BasePresenter<DrawVideoDetailContract.View> implements DrawVideoDetailContract.Presenter {

    /**
     * When true, the QUERY_DRAW_VIDEO_CONTENT_DETAIL endpoint is queried; otherwise
     * DRAW_RECOMMEND_VIDEO_DETAIL is used.
     */
    private boolean isGuangChang;

    public DrawVideoDetailPresenter(DrawVideoDetailContract.View mView, boolean isGuangChang) {
        super(mView);
        this.isGuangChang = isGuangChang;
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext,
                isGuangChang ? HttpApi.QUERY_DRAW_VIDEO_CONTENT_DETAIL : HttpApi.DRAW_RECOMMEND_VIDEO_DETAIL,
                params,
                "正在拼命加载中..", new HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        AiDrawWorksContentBean contentBean = gson.fromJson(response, AiDrawWorksContentBean.class);
                        // Gson returns null for an empty response, which lands in the error
                        // branch.
                        if (contentBean != null) {
                            // The body field holds nested JSON. It is parsed only when non-empty;
                            // otherwise bodyBean stays unset, and the activity checks for that.
                            if (!TextUtils.isEmpty(contentBean.getBody())) {
                                contentBean.setBodyBean(gson.fromJson(contentBean.getBody(), AiDrawWorksContentBean.Body.class));
                            }
                            mView.loadDetailSuccess(contentBean);
                        } else {
                            mView.showError("数据异常，请联系客服");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Passes the failure text straight to the view, which shows it as a toast.
                        mView.showError(msg);
                    }
                });
    }
}
