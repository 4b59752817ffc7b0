/*
 * Fetches one writing record by id through a GET on the shared HTTP helper, which shows a loading
 * message while the request runs. The JSON body is parsed with Gson into a WriteWorkBean and
 * handed to the view, and a failure passes the error text to the view's showError.
 */
package com.dorratec.deeperAIxz.ui.work.write.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.WriteWorkBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class WriteWorkDetailPresenter extends BasePresenter<WriteWorkDetailContract.View> implements WriteWorkDetailContract.Presenter {
    public WriteWorkDetailPresenter(WriteWorkDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_AI_WRITE_DETAIL, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                WriteWorkBean bean = new Gson().fromJson(result, WriteWorkBean.class);
                // Gson returns null for an empty body. In that case the view gets no callback at
                // all, so its operation bar and content stay as they were.
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
