/*
 * Sends the writing screen's four requests through the shared HTTP helper: two GET loads and two
 * POST deletes, each with its own progress message. Load responses are parsed with Gson into
 * lists, and a null or empty list is reported through loadEmpty instead of the success callback.
 * Delete response bodies are not read. A success calls the matching view callback, and a failure
 * passes the helper's message to showError.
 */
package com.dorratec.deeperAIxz.ui.work.write;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.WriteWorksContentBean;
import com.dorratec.deeperAIxz.bean.WriteWorksTypeBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;

public class WriteWorksListPresenter extends BasePresenter<WriteWorksListContract.View> implements WriteWorksListContract.Presenter {
    public WriteWorksListPresenter(WriteWorksListContract.View view) {
        super(view);
    }

    @Override
    public void loadWriteType(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.AI_WRITE_RECORD_TYPE_LIST, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String respStr) {
                // Gson returns null for an empty body or a JSON null, so null is checked as well
                // as emptiness.
                List<WriteWorksTypeBean> data = new Gson().fromJson(respStr, new TypeToken<List<WriteWorksTypeBean>>() {
                }.getType());
                if(data==null || data.isEmpty()){
                    // An empty type list reuses the content-empty callback. The view then hides
                    // the type panel because its type adapter holds nothing.
                    mView.loadEmpty();
                }else{
                    mView.loadWriteTypeSuccess(data);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void loadWriteContent(Context context, String type) {
        // The selected write type is the only query parameter.
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(context, HttpApi.AI_WRITE_RECORD_LIST, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String respStr) {
                List<WriteWorksContentBean> data = new Gson().fromJson(respStr, new TypeToken<List<WriteWorksContentBean>>() {
                }.getType());
                if(data==null || data.isEmpty()){
                    mView.loadEmpty();
                }else{
                    mView.loadWriteContent(data);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void deleteRecord(Context context, long id) {
        HttpParams params = new HttpParams();
        // The record id is the only parameter sent.
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.AI_WRITE_DELETE_BY_ID, params, "正在删除数据...", new HttpListener() {
            @Override
            public void onSuccess(String respStr) {
                mView.deleteRecordSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void deleteType(Context context, String type) {
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().post(context, HttpApi.AI_WRITE_DELETE_BY_TYPE, params, "正在清空数据...", new HttpListener() {
            @Override
            public void onSuccess(String respStr) {
                // The body is ignored. A successful response alone counts as the type being
                // cleared.
                mView.deleteTypeSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
