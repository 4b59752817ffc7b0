/*
 * Loads template pages for the picker in two steps. queryList fetches a read-only token with a GET
 * and stores it in the static field, and only then calls loadList. loadList posts the page number,
 * page size and a filter map to the template list endpoint with that token. Filters come from
 * setFilter and stay in place across pages until changed. Parsed pages go to the view's
 * loadListSuccess or loadEmpty, and the adapter reads the same token through getToken for cover
 * images.
 */
package com.dorratec.deeperAIxz.ui.ppt.templates;

import android.content.Context;
import android.text.TextUtils;

import com.dorratec.deeperAIxz.base.BaseListContract;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AiPPtTemplatesBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every query first fetches a read-only token (as AiPPTListPresenter does), then asks the PPT
 * service for one page of templates with the current filters.
 */
public class PPTTemplatesListPresenter extends BaseListPresenter<AiPPtTemplatesBean> implements BaseListContract.Presenter {
    /**
     * Static so the adapter can add it to the cover URLs. Each query overwrites it.
     */
    private static String token;
    /**
     * null means no filter (the PPT service then returns every template).
     */
    private String category;
    private String style;
    private String themeColor;

    public PPTTemplatesListPresenter(BaseListContract.View<AiPPtTemplatesBean> view) {
        super(view);
    }

    @Override
    public List<AiPPtTemplatesBean> getListData(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AiPPtTemplatesBean>>() {
        }.getType();
        // Expects the response to be a JSON array of templates. A null or empty string gives null,
        // which loadList treats the same as no templates.
        return gson.fromJson(json, type);
    }

    public void setFilter(String category, String style, String themeColor) {
        this.category = category;
        this.style = style;
        this.themeColor = themeColor;
    }

    @Override
    public void queryList(Context activity, int page, String key) {
        // The key argument is not sent; requests are built only from the page and the stored
        // filters.
        HttpUtils.getInstance().get(activity, HttpApi.LOAD_AI_PPT_TOKEN_READ_ONLY, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                token = new Gson().fromJson(s, String.class);
                if (TextUtils.isEmpty(token)) {
                    mView.loadEmpty("配置信息获取失败", 1);
                } else {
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
        Map<String, Object> filters = new HashMap<>();
        // type is fixed at 1. category, style and themeColor may be null when no choice is set.
        filters.put("type", 1);
        filters.put("category", category);
        filters.put("style", style);
        filters.put("themeColor", themeColor);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", PAGE_SIZE);
        params.put("filters", filters);
        HttpUtils.getInstance().postOther(activity, HttpApi.AI_PPT_TEMPLATES_LIST, params, token, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<AiPPtTemplatesBean> list = getListData(result);
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty("暂无模板", page);
                } else {
                    // hasMore is true only for a full page. With PAGE_SIZE items another page may
                    // exist; fewer items mean the list has ended.
                    mView.loadListSuccess(list, page, list.size() >= PAGE_SIZE);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed first page is shown as the empty state, while a failed later page only
                // shows the error message.
                if (page == 1) {
                    mView.loadEmpty(errorMsg, 1);
                } else {
                    mView.showError(errorMsg);
                }
            }
        });
    }

    public static String getToken() {
        return token;
    }
}
