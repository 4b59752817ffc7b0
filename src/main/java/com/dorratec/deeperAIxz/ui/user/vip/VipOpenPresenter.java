/*
 * Loads the lists of paid packages and their benefits, and submits a purchase. Each method sends
 * one request through the HttpUtils singleton, parses the JSON reply with Gson and reports the
 * result to mView. Both lists are fetched by GET with empty parameters, while the purchase is a
 * POST of parameters the caller builds. Every failure message goes to showError unchanged.
 */
package com.dorratec.deeperAIxz.ui.user.vip;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.PayResultEntity;
import com.dorratec.deeperAIxz.bean.VipQuanYiBean;
import com.dorratec.deeperAIxz.bean.VipTaoCanBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;

public class VipOpenPresenter extends BasePresenter<VipOpenContract.View> implements VipOpenContract.Presenter {

    public VipOpenPresenter(VipOpenContract.View view) {
        super(view);
    }

    @Override
    public void loadTaoCan(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_TAOCAN_LIST, new HttpParams(), "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The TypeToken carries the generic element type, so Gson builds VipTaoCanBean
                // objects rather than untyped maps.
                List<VipTaoCanBean> list = new Gson().fromJson(response, new TypeToken<List<VipTaoCanBean>>() {
                }.getType());
                // A null result, which Gson gives for an empty body, and an empty array both count
                // as no packages and go to showError instead of the success callback.
                if (list != null && !list.isEmpty()) {
                    mView.loadTaoCanSuccess(list);
                } else {
                    mView.showError("未查询到套餐数据");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void loadQuanYi(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_VIP_QUANYI_LIST, new HttpParams(), "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<VipQuanYiBean> list = new Gson().fromJson(response, new TypeToken<List<VipQuanYiBean>>() {
                }.getType());
                // Unlike loadTaoCan, this method checks for neither null nor empty, so whatever
                // Gson returns reaches loadQuanYiSuccess.
                mView.loadQuanYiSuccess(list);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }

    @Override
    public void paySubmit(Context context, HttpParams params) {
        // The caller fills params with the purchase fields, and this method adds none.
        HttpUtils.getInstance().post(context, HttpApi.QUERY_VIP_TAOCAN_BUY, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The whole reply maps onto one PayResultEntity, which goes to the view without
                // its contents being inspected.
                PayResultEntity resultBean = new Gson().fromJson(response, PayResultEntity.class);
                mView.paySubmitSuccess(resultBean);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }
        });
    }
}
