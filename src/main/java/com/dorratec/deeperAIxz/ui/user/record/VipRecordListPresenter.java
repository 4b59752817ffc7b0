/*
 * Loads the purchase records for the list screen with a GET request to the record endpoint, and
 * parses the JSON array reply into record beans.
 */
package com.dorratec.deeperAIxz.ui.user.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseListContract;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.VipRecordBean;
import com.dorratec.deeperAIxz.http.HttpApi;

import java.util.List;

/**
 * desc   : 消费记录
 */
public class VipRecordListPresenter extends BaseListPresenter<VipRecordBean> implements BaseListContract.Presenter {

    public VipRecordListPresenter(BaseListContract.View<VipRecordBean> view) {
        super(view);
    }

    @Override
    public List<VipRecordBean> getListData(String response) {
        // The anonymous TypeToken keeps the generic List<VipRecordBean> type, so Gson builds typed
        // beans rather than untyped maps.
        return new Gson().fromJson(response, new TypeToken<List<VipRecordBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int pageNum, String type) {
        // The request is sent with no parameters, so pageNum and type do not change what is asked
        // for.
        HttpParams httpParams = new HttpParams();
        queryListForGet(context,httpParams, HttpApi.LOAD_VIP_RECORD_LIST,"暂无数据");
    }


}
