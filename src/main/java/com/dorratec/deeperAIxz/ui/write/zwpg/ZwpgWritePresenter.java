/*
 * Posts the essay parameters to the correction endpoint and turns the response into a view
 * callback. The JSON body is parsed into an AssessEntity and handed to submitSuccess; a null parse
 * result or a failed request goes to showError instead.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class ZwpgWritePresenter extends BasePresenter<ZwpgWriteContract.View> implements ZwpgWriteContract.Presenter {

    public ZwpgWritePresenter(ZwpgWriteContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context mContext, HttpParams params) {
        HttpUtils.getInstance().post(mContext, HttpApi.WRITE_ZWPG_SUBMIT, params, "正在批改作文...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Gson yields null for an empty body; that case lands in the else branch with a
                // retry message.
                EssayCorrectionDetailEntity.AssessEntity assessEntity = new Gson().fromJson(response, EssayCorrectionDetailEntity.AssessEntity.class);
                if (assessEntity != null) {
                    mView.submitSuccess(assessEntity);
                } else {
                    mView.showError("批改失败，请重试");
                }
            }

            @Override
            public void onFailed(String error) {
                // The error text from the HTTP layer is shown unchanged.
                mView.showError(error);
            }
        });
    }
}
