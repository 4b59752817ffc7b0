/*
 * Shows a bottom sheet where the user picks an image style from a horizontal row of category tabs
 * above a three-column grid of styles. onCreate builds both lists and then requests the
 * categories. When they arrive, the tabs are filled and the styles of the selected category are
 * requested. Tapping another tab requests that category's styles, and tapping a style hands it to
 * the StyleChooseListener and closes the sheet. A failed or empty response clears the grid and
 * shows the empty view, whose tap retries either the categories or the styles, depending on
 * whether the categories have loaded.
 */
package com.dorratec.deeperAIxz.widgets.pop.drawimage;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.AIDrawStyleContentBean;
import com.dorratec.deeperAIxz.bean.AIDrawStyleTypeBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;
import com.dorratec.deeperAIxz.widgets.pop.listener.StyleChooseListener;

import java.util.List;

public class StyleListBottomPopup extends BottomPopupView {


    private StyleChooseListener mStyleChooseListener;
    private String key;
    private DialogStyleListAdapter mAdapter;
    /**
     * Holds the loaded categories and the selected tab position, which decides which category is
     * queried for styles.
     */
    private DialogStyleTypeAdapter mTypeAdapter;
    private UITDEmptyView mEmptyView;
    private RecyclerView recyclerType;
    private RecyclerView recyclerView;

    public StyleListBottomPopup(Context context, StyleChooseListener styleChooseListener, String key) {
        super(context);
        this.mStyleChooseListener = styleChooseListener;
        this.key = key;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_style_list_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        recyclerType = findViewById(R.id.recycler_type);
        recyclerView = findViewById(R.id.xrv_list);
        mEmptyView = findViewById(R.id.empty_list);

        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());


        mTypeAdapter = new DialogStyleTypeAdapter(getContext());
        recyclerType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerType.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener((view, i) -> {
            // Only a different tab triggers a request; tapping the already selected tab just
            // redraws. The request uses the tapped type directly, so storing the new index
            // afterwards does not change what is queried.
            if (i != mTypeAdapter.getCurrentIndex()) {
                loadStyleList(mTypeAdapter.getItem(i).getType());
            }
            mTypeAdapter.setCurrentIndex(i);
            mTypeAdapter.postChange();
        });


        mAdapter = new DialogStyleListAdapter(getContext());

        // Retry logic: an empty category list means the categories never loaded, so they are
        // requested again. Otherwise only the styles of the selected category are reloaded.
        mEmptyView.setOnEmptyViewClickListener(() -> {
            if (mTypeAdapter.getDataSet().isEmpty()) {
                loadTypeList();
            } else {
                loadStyleList();
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setAdapter(mAdapter);


        // The chosen style is passed on only when a listener exists, and the sheet closes on every
        // style tap.
        mAdapter.setOnItemClickListener((view, i) -> {
            if (mStyleChooseListener != null) {
                mStyleChooseListener.onChooseSuccess(mAdapter.getItem(i));
            }
            dismiss();

        });


        loadTypeList();

    }


    private void loadTypeList() {
        HttpParams httpParams = new HttpParams("key", "image_style_category");
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_TEXT_TO_TYPE, httpParams, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The response is decoded twice. It is first read as a JSON string, and that
                // string's text is then parsed as the category array. For example, a quoted body
                // "[{...}]" yields the text [{...}], which becomes a list of beans.
                String textContent = new Gson().fromJson(s, String.class);
                List<AIDrawStyleTypeBean> dataTypeList = new Gson().fromJson(textContent, new TypeToken<List<AIDrawStyleTypeBean>>() {
                }.getType());
                if (dataTypeList == null || dataTypeList.isEmpty()) {
                    loadEmpty("没有获取到数据!");
                } else {
                    mTypeAdapter.update(dataTypeList);
                    mTypeAdapter.postChange();
                    // The selected index still holds its previous value, 0 on the first load, so
                    // the styles of that category are requested.
                    loadStyleList();
                }
            }

            @Override
            public void onFailed(String s) {
                loadEmpty(s);
            }
        });
    }

    /**
     * 加载风格分类下风格列表
     */
    private void loadStyleList() {
        // getCurrentCategory needs a non-empty category list. Both callers reach this only after
        // categories have been added to the tab adapter.
        String category = mTypeAdapter.getCurrentCategory();
        loadStyleList(category);
    }

    /**
     * 查询风格列表
     *
     * @param category 分类
     */
    private void loadStyleList(String category) {
        HttpParams httpParams = new HttpParams("category", category);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_STYLE_LIST, httpParams, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                List<AIDrawStyleContentBean> dataList = new Gson().fromJson(s, new TypeToken<List<AIDrawStyleContentBean>>() {
                }.getType());

                if (dataList == null || dataList.isEmpty()) {
                    loadEmpty("没有获取到数据!");
                } else {
                    // A non-empty result hides the empty view and shows the grid again, undoing
                    // any earlier loadEmpty.
                    mEmptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mAdapter.update(dataList);
                    mAdapter.postChange();
                }
            }

            @Override
            public void onFailed(String s) {
                loadEmpty(s);
            }
        });
    }


    /**
     * 清空列表并显示空视图
     *
     * @param msg 提示信息
     */
    private void loadEmpty(String msg) {
        // Only the style grid is cleared and loaded categories stay, so the empty view's retry
        // then reloads styles rather than categories.
        mAdapter.clear();
        mAdapter.postChange();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(msg);
        recyclerView.setVisibility(View.GONE);
    }


}
