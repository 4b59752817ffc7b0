/*
 * Turns each contract call into one HttpUtils request and parses the JSON body with Gson before
 * reporting to the view. The three loads are GETs keyed by write type or demo id, and list bodies
 * are parsed through a TypeToken so the element type survives erasure. A null or empty list never
 * reaches a success method of the view. Both document uploads are POSTs whose body is read as a
 * single long id, and both report through submitWdljSuccess.
 */
package com.dorratec.deeperAIxz.ui.write;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.bean.WriteDemoBean;
import com.dorratec.deeperAIxz.bean.WriteDemoParamsBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class WriteBasePresenter extends BasePresenter<WriteBaseContract.View> implements WriteBaseContract.Presenter {

    public WriteBasePresenter(WriteBaseContract.View mView) {
        super(mView);
    }

    @Override
    public void loadParams(Context context, String type) {
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_PARAMS, params, "正在加载数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<AiWriteParamsBean> data = new Gson().<List<AiWriteParamsBean>>fromJson(result, new TypeToken<List<AiWriteParamsBean>>() {
                }.getType());
                // With no parameters the activity would build no inputs, so an error is shown
                // instead of calling loadParamsSuccess.
                if (data == null || data.isEmpty()) {
                    mView.showError("系统数据异常，请联系客服");
                    return;
                }
                mView.loadParamsSuccess(data);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void loadDemo(Context context, String type) {
        HttpParams params = new HttpParams("type", type);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_DEMO, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<WriteDemoBean> data = new Gson().<List<WriteDemoBean>>fromJson(result, new TypeToken<List<WriteDemoBean>>() {
                }.getType());
                // Demos are optional: an empty list and a failed request are both silent, so
                // loadDemoSuccess is never called and the tip stays as the layout left it.
                if (data == null || data.isEmpty()) {
                    return;
                }
                mView.loadDemoSuccess(data);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    public void loadDemoParams(Context context, int id) {
        HttpParams params = new HttpParams();
        // The demo's id is the only parameter sent.
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_DEMO_PARAMS, params, "正在获取参数信息..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<WriteDemoParamsBean> data = new Gson().<List<WriteDemoParamsBean>>fromJson(result, new TypeToken<List<WriteDemoParamsBean>>() {
                }.getType());
                // An empty result leaves the form untouched and only shows a toast.
                if (data == null || data.isEmpty()) {
                    mView.showError("没有获取到示例参数信息");
                    return;
                }
                mView.loadDemoParamsSuccess(data);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void submitWdlj(Context context, HttpParams params, Map paramsLog) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_AI_WRITE_WDLJ, params, "正在提交信息..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body is expected to be a bare JSON number; a non-numeric body makes Gson
                // throw a JsonSyntaxException. paramsLog is passed through unchanged for the
                // result screen.
                long id = new Gson().fromJson(result, long.class);
                mView.submitWdljSuccess(id, paramsLog);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void submitDbg(Context context, HttpParams params, Map paramsLog) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_AI_WRITE_DBG, params, "正在提交信息..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                long id = new Gson().fromJson(result, long.class);
                // The dbg upload reuses submitWdljSuccess, so both uploads lead to the same detail
                // screen with the returned id.
                mView.submitWdljSuccess(id, paramsLog);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
