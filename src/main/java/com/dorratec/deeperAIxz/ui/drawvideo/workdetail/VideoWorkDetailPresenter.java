/*
 * Fetches and deletes a single work over HTTP by its id and passes the results to the view.
 * loadDetail parses the response with Gson, then parses the bean's params string as a second JSON
 * document into its Body, which the activity's info popup reads. Request failures and a null parse
 * result both end in showError on the view.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.workdetail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class VideoWorkDetailPresenter extends BasePresenter<VideoWorkDetailContract.View> implements VideoWorkDetailContract.Presenter{
    public VideoWorkDetailPresenter(VideoWorkDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams p = new HttpParams();
        p.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_WORKS_LIBRARY_DETAIL, p, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                AiDrawWorksContentBean contentBean = new Gson().fromJson(data, AiDrawWorksContentBean.class);
                if (contentBean != null) {
                    // A params string that fails to parse is only logged; the bean is still
                    // delivered, without a body set from params.
                    if (!TextUtils.isEmpty(contentBean.getParams())) {
                        try {
                            contentBean.setBodyBean(new Gson().fromJson(contentBean.getParams(), AiDrawWorksContentBean.Body.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    mView.loadDetailSuccess(contentBean);
                } else {
                    // Gson returns null for empty response data, and that case ends here.
                    mView.showError("数据异常，请联系客服");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void delete(Context mContext, long id) {
        HttpParams p = new HttpParams();
        p.put("id", id);

        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_WORKS_LIBRARY_DELETE, p, "正在删除..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response body is ignored; any successful reply counts as a completed delete.
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
