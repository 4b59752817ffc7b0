/*
 * Performs the option-list and purchase requests through the shared HttpUtils instance, each with
 * its own loading text, and parses the JSON replies with Gson before calling the view. A null or
 * empty list is reported as an error, so loadTaoCanSuccess only ever receives at least one entry.
 * Purchase replies are passed on without checks.
 */
package com.dorratec.deeperAIxz.ui.user.vip.ppt;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.PayResultEntity;
import com.dorratec.deeperAIxz.bean.VipPPTTaoCanBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;

public class VipPPTPresenter extends BasePresenter<VipPPTContract.View> implements VipPPTContract.Presenter {
    public VipPPTPresenter(VipPPTContract.View view) {
        super(view);
    }

    @Override
    public void loadTaoCan(Context mContext) {
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_VIP_PPT_TAOCAN_LIST, new HttpParams(), "正在拼命加载中...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The TypeToken keeps the List element type, so Gson builds VipPPTTaoCanBean
                // objects rather than generic maps.
                List<VipPPTTaoCanBean> dataSet = new Gson().fromJson(response, new TypeToken<List<VipPPTTaoCanBean>>() {
                }.getType());
                if (dataSet == null || dataSet.isEmpty()) {
                    mView.showError("未查询到套餐数据");
                } else {
                    mView.loadTaoCanSuccess(dataSet);
                }
            }

            @Override
            public void onFailed(String message) {
                // The helper's failure message goes to the view unchanged, and the view shows it
                // as a short toast.
                mView.showError(message);
            }
        });
    }

    @Override
    public void paySubmit(Context mContext, HttpParams params) {
        HttpUtils.getInstance().post(mContext, HttpApi.QUERY_VIP_PPT_TAOCAN_BUY, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The parsed entity goes to the view as is. The view then reads the WeChat or
                // Alipay part according to its own payType.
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
