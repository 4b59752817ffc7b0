/*
 * Supplies the works-library data for the base list presenter. Each page query sends the type
 * fixed at construction, along with the page number, to the library endpoint through
 * queryListForGet. getListData decodes each response body with Gson into a list of work beans.
 */
package com.dorratec.deeperAIxz.ui.drawimage.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseListContract;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;

import java.util.List;

public class DrawImageListPresenter extends BaseListPresenter<AiDrawWorksContentBean> implements BaseListContract.Presenter {

    // 类型
    private String type;

    public DrawImageListPresenter(BaseListContract.View<AiDrawWorksContentBean> view, String type) {
        super(view);
        this.type = type;
    }

    @Override
    public List<AiDrawWorksContentBean> getListData(String json) {
        return new Gson().fromJson(json, new TypeToken<List<AiDrawWorksContentBean>>(){}.getType());
    }

    @Override
    public void queryList(Context mContext, int paging, String searchKey) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        queryListForGet(mContext, params, paging, HttpApi.LOAD_WORKS_LIBRARY_LIST,  "暂无数据");
    }

}
