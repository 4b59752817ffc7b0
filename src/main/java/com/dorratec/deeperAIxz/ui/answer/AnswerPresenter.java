/*
 * Runs the answer screen's three server requests through the shared HttpUtils instance and turns
 * each JSON response into a View callback: a new answer id, a page of records, or the id returned
 * by an upload. Failures of the first two go to loadError, and upload failures go to
 * uploadFileError.
 */
package com.dorratec.deeperAIxz.ui.answer;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AnswerRecordBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;

public class AnswerPresenter extends BasePresenter<AnswerContract.View> implements AnswerContract.Presenter {
    public AnswerPresenter(AnswerContract.View view) {
        super(view);
    }

    @Override
    public void createAnswer(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.ANSWER_CREATE, params, "正在加载..", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The body is a bare JSON number, read as the new answer id.
                long answerId = new Gson().fromJson(s, long.class);
                mView.createAnswerSuccess(answerId);
            }

            @Override
            public void onFailed(String message) {
                mView.loadError(message);
            }
        });
    }

    @Override
    public void loadRecord(Context context, long answerId, int page) {
        HttpParams params = new HttpParams();
        params.put("id",answerId);
        params.put("pageNum", page);
        // Pages hold 16 records; the caller's page number is passed back unchanged with the
        // result.
        params.put("pageSize", 16);
        HttpUtils.getInstance().get(context, HttpApi.AI_ANSWER_STREAM_RECORD, params, "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                List<AnswerRecordBean> beans = new Gson().fromJson(s, new TypeToken<List<AnswerRecordBean>>() {}.getType());
                // A body that parses to null, such as the JSON literal null, is reported as an
                // error with the no-data message, while an empty list still counts as success.
                if (beans != null){
                    mView.loadRecordSuccess(beans, page);
                }else{
                    mView.loadError("暂无数据");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.loadError(message);
            }
        });
    }

    @Override
    public void uploadFile(Context context, HttpParams params) {
        HttpUtils.getInstance().post(context, HttpApi.ANSWER_FILE_UPLOAD, params, "", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The upload response body is read as the id handed to the View.
                mView.uploadFileSuccess(new Gson().fromJson(s, Long.class));
            }

            @Override
            public void onFailed(String message) {
                mView.uploadFileError(message);
            }
        });
    }
}
