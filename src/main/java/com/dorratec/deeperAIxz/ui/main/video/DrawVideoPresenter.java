/*
 * Fetches video categories and paged works over HTTP, parses the JSON responses with Gson and
 * hands the results to the view. The category list gets a hot entry added at its front. Content
 * requests choose the hot or the regular endpoint by category key. Empty or failed responses are
 * reported through loadEmpty.
 */
package com.dorratec.deeperAIxz.ui.main.video;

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

public class DrawVideoPresenter extends BasePresenter<DrawVideoContract.View> implements DrawVideoContract.Presenter {

    public DrawVideoPresenter(DrawVideoContract.View mView) {
        super(mView);
    }

    @Override
    public void loadType(Context context) {
        // Asks the draw category endpoint for categories of the video source.
        HttpParams params = new HttpParams("source", "video");
        HttpUtils.getInstance().get(context, HttpApi.QUERY_DRAW_IMAGE_TYPE_LIST, params, "正在加载数据", new HttpListener() {
            public void onSuccess (String response){
                List<AIDrawTypeBean> typeBeans = new Gson().fromJson(response, new TypeToken<List<AIDrawTypeBean>>() {}.getType());
                if (typeBeans != null && !typeBeans.isEmpty()) {

                    // A synthetic category with id -1 and key remen is inserted at index 0;
                    // loadContent sends that key to the hot-list URL.
                    typeBeans.add(0, new AIDrawTypeBean(-1L, "热门", "remen"));
                    mView.loadTypeSuccess(typeBeans);
                } else {

                    // A null or empty parse is reported as an empty first page, which shows the
                    // empty view; tapping it requests categories again because the strip is still
                    // empty.
                    mView.loadEmpty("暂未内容", 1);
                }
            }
            public void onFailed(String msg) {
                mView.loadEmpty("暂无内容", 1);
            }
        }, false);
    }

    @Override
    public void loadContent(Context context, String type, int paging, String key) {

        String url;
        // Only the exact key remen selects the hot list. Every other category uses the regular
        // list, and both requests get the same parameters.
        if(type.equals("remen")){
            url = HttpApi.QUERY_DRAW_VIDEO_CONTENT_HOTS_LIST;

        }else {
            url = HttpApi.QUERY_DRAW_VIDEO_CONTENT_LIST;
        }

        HttpParams params = new HttpParams();
        params.put("pageNum", paging);
        params.put("pageSize", BaseListPresenter.PAGE_SIZE);
        params.put("category", type);
        params.put("searchKey", key);

        HttpUtils.getInstance().get(context, url, params, "", new HttpListener() {
            public void onSuccess (String response){
                List<AiDrawWorksContentBean> contentBeans = new Gson().fromJson(response, new TypeToken<List<AiDrawWorksContentBean>>() {}.getType());
                if (contentBeans != null && !contentBeans.isEmpty()) {

                    mView.loadContentSuccess(contentBeans, paging);
                } else {

                    // An empty page is passed on with its paging, so the view chooses between
                    // showing the message and stopping load-more.
                    mView.loadEmpty("暂未该素材内容", paging);
                }
            }
            public void onFailed(String msg) {
                // Failures take the same path as empty results, so on page 1 a network error looks
                // like an empty category.
                mView.loadEmpty("暂无内容", paging);
            }
        }, false);
    }
}
