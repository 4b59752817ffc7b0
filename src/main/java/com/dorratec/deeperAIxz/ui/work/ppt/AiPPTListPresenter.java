/*
 * Loads the PPT list in two steps. Each queryList first fetches a token and stores it in a static
 * field, and only then requests the list through the base class's GET helper. The token is shared
 * with the adapter, which appends it to cover URLs, and with the activity, which passes it to the
 * detail screen. Deletion forwards to the base delete helper with its own endpoint.
 */
package com.dorratec.deeperAIxz.ui.work.ppt;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseListContract;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AiPPtBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.lang.reflect.Type;
import java.util.List;

public class AiPPTListPresenter extends BaseListPresenter<AiPPtBean> implements BaseListContract.Presenter {
    /**
     * Static, so it outlives any presenter instance and can be read through getToken without one.
     * It is replaced on every successful token response.
     */
    private static String token;

    public AiPPTListPresenter(BaseListContract.View<AiPPtBean> view) {
        super(view);
    }

    @Override
    public List<AiPPtBean> getListData(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // AiPPtBean objects rather than maps.
        Type type = new TypeToken<List<AiPPtBean>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    @Override
    public void queryList(Context activity, int page, String key) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(activity, HttpApi.LOAD_AI_PPT_TOKEN_READ_ONLY, params, "", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The body is parsed as a JSON string value. TextUtils.isEmpty then rejects both a
                // null result and an empty string.
                token = new Gson().fromJson(s, String.class);
                if (TextUtils.isEmpty(token)) {
                    mView.loadEmpty("配置信息获取失败", 1);
                } else {
                    // The key argument is not used. Only the page number passes on to the list
                    // request.
                    loadList(activity, page);
                }
            }

            @Override
            public void onFailed(String e) {
                mView.loadEmpty("配置信息获取失败", 1);
            }
        });
    }

    public void loadList(Context activity, int page) {
        HttpParams params = new HttpParams();
        queryListForGet(activity, params, page, HttpApi.QUERY_AI_PPT_LIST, "暂无数据");
    }

    public static String getToken() {
        return token;
    }

    @Override
    public void delete(Context activity, String param) {
        delete(activity, param, HttpApi.QUERY_AI_PPT_DELETE, "正在删除数据..");
    }
}
