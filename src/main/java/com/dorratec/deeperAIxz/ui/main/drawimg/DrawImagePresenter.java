/*
 * Fetches the drawing tab's categories and paged works over HTTP and hands the parsed results to
 * the view. Category loading adds a hot category at the front. Content loading uses the hot
 * endpoint for that category and the general one for all others, and always passes page, page
 * size, category and search key. Empty or failed responses become loadEmpty calls carrying the
 * requested page.
 */
package com.dorratec.deeperAIxz.ui.main.drawimg;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AIDrawTypeBean;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;

public class DrawImagePresenter extends BasePresenter<DrawImageContract.View> implements DrawImageContract.Presenter {

    public DrawImagePresenter(DrawImageContract.View mView) {
        super(mView);
    }

    @Override
    public void loadType(Context context) {
        HttpParams params = new HttpParams("source", "image");
        // Shows a loading message while categories are fetched; content requests pass an empty
        // message instead.
        HttpUtils.getInstance().get(context, HttpApi.QUERY_DRAW_IMAGE_TYPE_LIST, params, "正在加载数据", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AIDrawTypeBean> list = new Gson().fromJson(data, new TypeToken<List<AIDrawTypeBean>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty("暂未内容", 1);
                } else {
                    // Inserted at index 0 with type "remen", so the type adapter's default index 0
                    // selects it and the first content request goes to the hot list endpoint.
                    list.add(0, new AIDrawTypeBean(-1L, "热门", "remen"));
                    mView.loadTypeSuccess(list);
                }
            }

            @Override
            public void onFailed(String data) {
                // Reported as page 1 so the fragment shows the empty view. Clicking that view
                // retries loadType while the category strip is empty.
                mView.loadEmpty("暂无内容", 1);
            }
        }, false);
    }

    @Override
    public void loadContent(Context context, String type, int page, String searchKey) {
        // The endpoint is chosen by type alone; the category parameter below is still sent for the
        // hot list.
        String url = type.equals("remen") ? HttpApi.QUERY_DRAW_IMAGE_CONTENT_HOTS_LIST : HttpApi.QUERY_DRAW_IMAGE_CONTENT_LIST;
        HttpParams params = new HttpParams();
        params.put("pageNum", page);
        params.put("pageSize", BaseListPresenter.PAGE_SIZE);
        params.put("category", type);
        params.put("searchKey", searchKey);
        HttpUtils.getInstance().get(context, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AiDrawWorksContentBean> list = new Gson().fromJson(data, new TypeToken<List<AiDrawWorksContentBean>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    // An empty page ends paging in the fragment, or shows the empty view when page
                    // is 1.
                    mView.loadEmpty("暂未该素材内容", page);
                } else {
                    mView.loadContentSuccess(list, page);
                }
            }

            @Override
            public void onFailed(String data) {
                mView.loadEmpty("暂无内容", page);
            }
        }, false);
    }

}
