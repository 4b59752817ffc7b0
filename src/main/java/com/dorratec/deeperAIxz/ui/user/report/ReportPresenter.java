/*
 * Performs the two network calls of the report screen: a multipart upload of one file and the
 * final report post, each reporting back to the view. A successful upload parses the JSON reply
 * and passes its url to uploadSuccess. Failures from either call go to showError.
 */
package com.dorratec.deeperAIxz.ui.user.report;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.FileUploadResultBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.io.File;
import java.util.Collections;

/**
 * desc   : 举报建议
 */
public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {

    public ReportPresenter(ReportContract.View view) {
        super(view);
    }

    @Override
    public void fileUpload(Context context, File file) {
        HttpParams params = new HttpParams();
        // Sends the single file under the form field name file.
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Only the url of the parsed result is passed on, one per call, and the activity
                // uses it to chain the next upload.
                FileUploadResultBean resultBean = new Gson().fromJson(response, FileUploadResultBean.class);
                mView.uploadSuccess(resultBean.getUrl());
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void submit(Context context, HttpParams httpParams) {
        // The reply body is not read; any success callback counts as submitted.
        HttpUtils.getInstance().post(context, HttpApi.ADD_REPORT, httpParams, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
