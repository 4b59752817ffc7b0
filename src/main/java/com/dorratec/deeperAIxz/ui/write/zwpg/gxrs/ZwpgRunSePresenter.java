/*
 * Posts the essay id to the polish endpoint while a loading message is shown. It parses the reply
 * as a single long and hands it to the view's runseSuccess, or passes the failure text to
 * showError.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.gxrs;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class ZwpgRunSePresenter extends BasePresenter<ZwpgRunSeContract.View> implements ZwpgRunSeContract.Presenter {
    public ZwpgRunSePresenter(ZwpgRunSeContract.View mView) {
        super(mView);
    }

    @Override
    public void runse(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.WRITE_ZWPG_SRUNSE, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body must be a bare JSON number such as 42; a non-numeric body makes Gson
                // throw here instead of reaching onFailed.
                long id = new Gson().fromJson(result, Long.class);
                mView.runseSuccess(id);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
