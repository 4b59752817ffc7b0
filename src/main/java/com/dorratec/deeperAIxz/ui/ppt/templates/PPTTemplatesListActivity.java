/*
 * Grid screen for picking one PPT template. Three bottom-sheet pickers set the category, style and
 * colour. Each change pushes all three into PPTTemplatesListPresenter and refreshes the list from
 * page 1. Paging runs through XRecyclerView's refresh and load-more callbacks, which call the
 * presenter's queryList, and results come back in loadListSuccess, where a new first page resets
 * the selection to the first template. Tapping a cell only moves the adapter's selection, and the
 * submit button returns whichever template is selected at that moment.
 */
package com.dorratec.deeperAIxz.ui.ppt.templates;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseListActivity;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AiPPtTemplatesBean;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.databinding.ActivityAiPptTemplatesBinding;
import com.dorratec.deeperAIxz.databinding.ActivityShareListViewBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.pop.listener.AIPPtSearchListener;
import com.dorratec.deeperAIxz.widgets.pop.ppt.AiPPtSearchBottomPopup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * Choose a PPT template (filtered by category, style and colour). The chosen template goes back
 * to the caller as RESULT_OK with "param_bean" = AiPPtTemplatesBean.
 */
public class PPTTemplatesListActivity extends BaseListActivity<AiPPtTemplatesBean> {

    /**
     * Assigned in getLayout; getListLayout and initEventAndData read it afterwards, so they rely
     * on getLayout having run first.
     */
    private ActivityAiPptTemplatesBinding ui;
    private PPTTemplatesListAdapter mTemplatesAdapter;
    /**
     * Chosen category, style and colour; null means "全部".
     */
    private LocalVo mTitle;
    private LocalVo mStyle;
    private LocalVo mColor;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAiPptTemplatesBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AiPPtTemplatesBean> getPresenter() {
        return new PPTTemplatesListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("选择模板");
        initToolbar(ui.title.commonToolbar);
        mTemplatesAdapter = new PPTTemplatesListAdapter(mContext);
        // onLoadMore counts mAdapter's items to work out the next page, so it must be the same
        // instance the list displays.
        mAdapter = mTemplatesAdapter;
        // Tapping the empty view retries through the same refresh path as pull-to-refresh.
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        listBinding.xrvList.setAdapter(mTemplatesAdapter);
        listBinding.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listBinding.xrvList.setVisibility(View.VISIBLE);
                // Refresh restarts at page 1. searchKey is passed on, but the presenter builds its
                // request only from the filters set through search.
                mPresenter.queryList(mContext, 1, searchKey);
            }

            @Override
            public void onLoadMore() {
                // The next page comes from the items already loaded; for example, one full page
                // loaded gives page 2.
                mPresenter.queryList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()), searchKey);
            }
        });
        mTemplatesAdapter.setOnItemClickListener((view, position) -> {
            // Positions are offset by one because XRecyclerView's refresh header takes position 0.
            mTemplatesAdapter.setCurrentIndex(position - 1);
            mTemplatesAdapter.postChange();
        });

        // Each picker opens with its hint, the current choice (null when none) and its option
        // list. Choosing stores the LocalVo, and clearing resets the field to null and the label
        // to the hint. Both paths reload through search.
        ui.tvTitle.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new AiPPtSearchBottomPopup(mContext, new AIPPtSearchListener() {
            @Override
            public void onChooseSuccess(LocalVo data) {
                mTitle = data;
                search(ui.tvTitle, data.getString());
            }

            @Override
            public void onClear() {
                mTitle = null;
                search(ui.tvTitle, getString(R.string.ai_draw_ppt_search_title_tip));
            }
        }, getString(R.string.ai_draw_ppt_search_title_tip), mTitle, LocalVo.getPPTTitleData())));
        ui.tvStyle.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new AiPPtSearchBottomPopup(mContext, new AIPPtSearchListener() {
            @Override
            public void onChooseSuccess(LocalVo data) {
                mStyle = data;
                search(ui.tvStyle, data.getString());
            }

            @Override
            public void onClear() {
                mStyle = null;
                search(ui.tvStyle, getString(R.string.ai_draw_ppt_search_style_tip));
            }
        }, getString(R.string.ai_draw_ppt_search_style_tip), mStyle, LocalVo.getPPTStyleData())));
        ui.tvColor.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new AiPPtSearchBottomPopup(mContext, new AIPPtSearchListener() {
            @Override
            public void onChooseSuccess(LocalVo data) {
                mColor = data;
                search(ui.tvColor, data.getString());
            }

            @Override
            public void onClear() {
                mColor = null;
                search(ui.tvColor, getString(R.string.ai_draw_ppt_search_color_tip));
            }
        }, getString(R.string.ai_draw_ppt_search_color_tip), mColor, LocalVo.getPPTColorData())));

        // The adapter's index starts at 0 and is reset to 0 on every first page, so this check
        // mainly catches an empty list, where getCurrentItem finds the index past the data.
        ui.btnSubmit.setOnClickListener(view -> {
            AiPPtTemplatesBean bean = mTemplatesAdapter.getCurrentItem();
            if (bean == null) {
                showError("请选择模板");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("param_bean", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Triggers onRefresh, so the first page loads as soon as the screen is set up.
        listBinding.xrvList.refresh();
    }

    /**
     * Shows the filter's new text and reloads page 1 with all three filters (the colour is sent
     * as its hex value).
     */
    private void search(TextView textView, String text) {
        textView.setText(text);
        ((PPTTemplatesListPresenter) mPresenter).setFilter(mTitle == null ? null : mTitle.getString(),
                mStyle == null ? null : mStyle.getString(), mColor == null ? null : mColor.getValue());
        listBinding.xrvList.refresh();
    }

    @Override
    public void loadListSuccess(List<AiPPtTemplatesBean> list, int page, boolean hasMore) {
        // A new first page selects its first template again.
        if (page == 1) {
            mTemplatesAdapter.setCurrentIndex(0);
        }
        // Later pages keep the current selection; only page 1 moves it back to the first template.
        super.loadListSuccess(list, page, hasMore);
    }
}
