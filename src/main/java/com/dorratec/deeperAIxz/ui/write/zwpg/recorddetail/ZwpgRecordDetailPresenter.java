/*
 * Fetches one essay-correction record and forwards it to the view. loadDetail sends a GET with the
 * id as its only parameter and shows a loading message meanwhile. Gson parses the success body
 * into the detail entity, and either that entity or the error text goes back through the view.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class ZwpgRecordDetailPresenter extends BasePresenter<ZwpgRecordDetailContract.View> implements ZwpgRecordDetailContract.Presenter{
    public ZwpgRecordDetailPresenter(ZwpgRecordDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mContext, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.WRITE_ZWPG_RECORD_DETAIL, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, and that null is passed on to the view as
                // is.
                EssayCorrectionDetailEntity bean = new Gson().fromJson(result, EssayCorrectionDetailEntity.class);
                mView.loadDetailSuccess(bean);
            }

            @Override
            public void onFailed(String err) {
                mView.showError(err);
            }
        });
    }
}
