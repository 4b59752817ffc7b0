/*
 * Fetches each piece of home page data with a GET through the shared HttpUtils instance, parses
 * the JSON body with Gson, and hands the result to the view. List requests treat a null list, an
 * empty list and a failed request alike, and call the matching empty callback with 暂无内容. The
 * slogan and config requests ignore failures, so the view keeps its current text and visibility.
 */
package com.dorratec.deeperAIxz.ui.main.home;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiWriteFunctionContentBean;
import com.dorratec.deeperAIxz.bean.SettingConfigBean;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.bean.WriteFunctionTypeBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.util.AppVersionUtils;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    
    public HomePresenter(HomeContract.View mView) {
        super(mView);
    }

    /**
     * 检测版本
     * @param context
     */
    @Override
    public void updateVersion(Context context) {
        // The installed build's version code is sent as a string parameter.
        HttpParams params = new HttpParams("code", Long.toString(AppVersionUtils.getAppVersionCode(context)));
        // Every non-null parsed entity goes to the view, which shows the update popup without
        // checking its fields. A failure is shown as a toast through showError.
        HttpUtils.getInstance().get(context, HttpApi.CHECK_VERSION, params, "正在检测更新..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                UpdateEntity update = new Gson().fromJson(response, UpdateEntity.class);
                if(update!=null) {
                    mView.updateVersionSuccess(update);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }
        }, false);
    }
    /**
     * 加载功能内容
     * @param context
     */
    @Override
    public void loadFunctionList(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_FUNCTION_HOT, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The TypeToken keeps the element type, so Gson builds a List of
                // AiWriteFunctionContentBean rather than untyped maps.
                List<AiWriteFunctionContentBean> list = new Gson().fromJson(response, new TypeToken<List<AiWriteFunctionContentBean>>() {
                }.getType());
                // A null or empty list ends in loadFunctionEmpty, the same callback a network
                // failure uses.
                if(list!=null&&!list.isEmpty()){
                    mView.loadFunctionListSuccess(list);
                }
                else{
                    mView.loadFunctionEmpty("暂无内容");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadFunctionEmpty("暂无内容");
            }
        }, false);

    }
    /**
     * 加载功能类型
     * @param context
     */
    @Override
    public void loadFunctionTypeList(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_FUNCTION_TYPE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<WriteFunctionTypeBean> list = new Gson().fromJson(response, new TypeToken<List<WriteFunctionTypeBean>>() {
                }.getType());
                // An empty or failed category load reports through loadTabFunctionEmpty, so the
                // category grid shows its empty view. The category row's adapter stays empty,
                // which makes that empty view's retry reload the categories.
                if(list!=null&&!list.isEmpty()){
                    mView.loadFunctionTypeListSuccess(list);
                }
                else{
                    mView.loadTabFunctionEmpty("暂无内容");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadTabFunctionEmpty("暂无内容");
            }
        }, false);
    }
    /**
     * 分类加载
     * @param context
     * @param searchType
     */
    @Override
    public void loadTabFunctionList(Context context, String searchType) {
        HttpParams params = new HttpParams();
        // The selected category is the only filter and is passed as given.
        params.put("category",searchType);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_AI_WRITE_FUNCTION, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<AiWriteFunctionContentBean> list = new Gson().fromJson(response, new TypeToken<List<AiWriteFunctionContentBean>>() {
                }.getType());
                if(list!=null&&!list.isEmpty()){
                    mView.loadTabFunctionListSuccess(list);
                }
                else{
                    mView.loadTabFunctionEmpty("暂无内容");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.loadTabFunctionEmpty("暂无内容");
            }
        }, false);

    }
    /**
     * 顶部标语
     * @param context
     */
    @Override
    public void loadHomeModel(Context context) {
        // Asks for the text stored under the key index; the body is parsed as a JSON string and
        // handed to the view, which splits it into tip lines.
        HttpParams params = new HttpParams("key", "index");
        HttpUtils.getInstance().get(context, HttpApi.LOAD_TEXT_TO_TYPE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                String bean = new Gson().fromJson(response, String.class);
                mView.loadHomeModelSuccess(bean);
            }

            // Failure is silent, and the tip lines keep whatever text they had.
            @Override
            public void onFailed(String msg) {
            }
        }, false);
    }

    /**
     * 加载全局配置
     * @param context
     */
    @Override
    public void loadSettingConfig(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_SETTING_CONFIG, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                SettingConfigBean config = new Gson().fromJson(response, SettingConfigBean.class);
                // Only a non-null config reaches the view, which stores it app-wide and toggles
                // the PPT block; a failure leaves both untouched.
                if(config!=null){
                    mView.loadSettingConfigSuccess(config);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        }, false);
    }
}
