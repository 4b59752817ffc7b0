/*
 * Turns the create screen's three requests into HTTP calls and sends each result back to the view
 * held by the base presenter. Random prompt text comes from a GET with mod=image, and the style
 * list comes from a GET with no parameters. Submitting a drawing POSTs the parameters the caller
 * built, and a progress text is shown while it runs. Every callback calls mView, so a view has to
 * be attached when the response arrives. Failed loads show the error text as given, but a failed
 * submission is split into a quota case and a generic case.
 */
package com.dorratec.deeperAIxz.ui.drawimage.create;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AIDrawStyleContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;

public class DrawImageCreatePresenter extends BasePresenter<DrawImageCreateContract.View> implements DrawImageCreateContract.Presenter {

    public DrawImageCreatePresenter(DrawImageCreateContract.View view) {
        super(view);
    }

    @Override
    public void loadRandomInput(Context mContext) {
        HttpParams params = new HttpParams("mod", "image");
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_RANDOM_TEXT, params, "正在查询...", new HttpListener(){
            @Override
            public void onSuccess(String response) {
                // The body is decoded as a JSON string value by Gson rather than being handed on
                // raw.
                String txt = new Gson().fromJson(response, String.class);
                mView.loadRandomInputSuccess(txt);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadType(Context mContext) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_STYLE_HOTS_LIST, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<AIDrawStyleContentBean> bean = new Gson().fromJson(response, new TypeToken<List<AIDrawStyleContentBean>>(){}.getType());
                // A null or empty list leaves the view untouched and shows no error, so the screen
                // keeps whatever styles it had.
                if (bean != null && !bean.isEmpty()) {
                    mView.loadTypeSuccess(bean);
                }
            }
            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void drawImgSubmit(Context mContext, HttpParams params) {
        HttpUtils.getInstance().post(mContext, HttpApi.DRAW_TEXT_IMG_CREATE, params, mContext.getString(R.string.ai_draw_create_running), new HttpListener(){
            @Override
            public void onSuccess(String response) {
                mView.drawImgSuccess();
            }

            @Override
            public void onFailed(String error) {
                // Only an error whose text contains the free-quota-used-up phrase goes to the VIP
                // prompt; any other failure shows the localized generic error instead of the
                // server's message.
                if (error.contains("免费次数已用尽")) {
                    mView.drawVipOutTime("免费次数已用尽，立即开通使用？");
                }else {
                    mView.drawImgError(mContext.getString(R.string.ai_draw_image_error_prompt));
                }
            }
        });
    }

}
