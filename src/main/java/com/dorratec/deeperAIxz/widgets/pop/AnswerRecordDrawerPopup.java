/*
 * Side drawer listing past answer records, paged from HttpApi.QUERY_ANSWER_LOG. Refresh loads page
 * 1 and load-more derives the next page from the current item count. Both go through loadData,
 * which sends non-empty results to queryListSuccess and empty or failed responses to loadEmpty.
 * That shared pair manages the refresh and footer indicators, the empty view and the list's
 * visibility. Picking a record hands it to the click listener and closes the drawer. Clearing
 * deletes all records on the server and then resets to the empty state.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AnswerRecordBaseBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;
import com.dorratec.deeperAIxz.widgets.XRecyclerView;
import com.dorratec.deeperAIxz.widgets.pop.listener.AnswerRecordClickListener;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class AnswerRecordDrawerPopup extends DrawerPopupView {

    private XRecyclerView recyclerView;
    private UITDEmptyView emptyView;
    private TextView mTvClear;
    private AnswerRecordAdapter mAdapter;
    private AnswerRecordClickListener answerRecordClickListener;

    public AnswerRecordDrawerPopup(Context context, AnswerRecordClickListener answerRecordClickListener) {
        super(context);
        this.answerRecordClickListener = answerRecordClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_answer_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.xrv_list);
        emptyView = findViewById(R.id.empty_list);
        emptyView.setEmptyContent("怎么还不来聊天啊？\n我好孤单~");
        GlideUtils.loadLocalImage(getContext(),R.mipmap.icon_empty_answer,emptyView.getmImage());
        mTvClear = findViewById(R.id.tv_clear);
        mTvClear.setOnClickListener(view -> {
            ActivityUtility.showDialog(getContext(), new DeleteCenterPopup(getContext(), getContext().getString(R.string.answer_clear_tip), new ConfirmCancelListener() {

                @Override
                public void onConfirm() {
                    // Clearing runs only after the user confirms in the DeleteCenterPopup; cancel
                    // does nothing.
                    clearRecord();
                }

                @Override
                public void onCancel() {

                }
            }));
        });
        mAdapter = new AnswerRecordAdapter(getContext());

        emptyView.setOnEmptyViewClickListener(() -> {
            // Tapping the empty view retries through the same refresh path as pull-to-refresh.
            recyclerView.refresh();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // loadEmpty hides the list on an empty first page, so every refresh makes it
                // visible again first.
                recyclerView.setVisibility(View.VISIBLE);
                loadData(1);
            }

            @Override
            public void onLoadMore() {
                // The next page number comes from ActivityUtility.calculatePaging, applied to how
                // many items the adapter currently holds.
                loadData(ActivityUtility.calculatePaging(mAdapter.getItemCount()));
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            if (answerRecordClickListener != null) {
                // The reported click position is reduced by one before the item is looked up in
                // the adapter.
                answerRecordClickListener.onItemClick(mAdapter.getItem(position-1));
            }
            dismiss();
        });
        // The first load happens through refresh, so the refresh indicator shows, and it only
        // starts when no records are held yet.
        if (mAdapter.getDataSet().isEmpty())
            recyclerView.refresh();
    }

    private void loadData(final int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageIndex);
        params.put("pageSize", BaseListPresenter.PAGE_SIZE);
        HttpUtils.getInstance().get(getContext(), HttpApi.QUERY_ANSWER_LOG, params, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                List<AnswerRecordBaseBean> list = new Gson().fromJson(json, new TypeToken<List<AnswerRecordBaseBean>>() {
                }.getType());
                // A null or empty list is handled like a failure, so loadEmpty decides between the
                // empty view and "no more".
                if (list == null || list.isEmpty()) {
                    loadEmpty(pageIndex);
                    return;
                }
                queryListSuccess(list, pageIndex);
            }

            @Override
            public void onFailed(String error) {
                loadEmpty(pageIndex);
            }
        });
    }

    public void queryListSuccess(List<AnswerRecordBaseBean> list, final int pageIndex) {
        // Both indicators are stopped first, whichever of refresh or load-more started this
        // request.
        emptyView.setVisibility(View.GONE);
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        if (pageIndex == 1) {
            // Page 1 replaces the existing list, while later pages append to it.
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() == 0)
            mAdapter.update(list);
        else
            mAdapter.add(list);
        mAdapter.postChange();
        // 没有更多了
        recyclerView.setNoMore(mAdapter.getDataSet().size() < BaseListPresenter.PAGE_SIZE * pageIndex ? true : false);
    }

    public void loadEmpty(final int pageIndex) {
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        // An empty or failed first page clears the list and swaps in the empty view; an empty
        // later page only marks the list as having no more.
        if (pageIndex == 1) {
            mAdapter.clear();
            mAdapter.postChange();
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else
            recyclerView.setNoMore(true);
    }

    private void clearRecord() {
        // On success the list is reset locally without reloading; on failure nothing changes and
        // the old records stay shown.
        HttpUtils.getInstance().post(getContext(), HttpApi.DELETE_ANSWER_RECORD, new HttpParams(), "正在清空数据..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                loadEmpty(1);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

}
