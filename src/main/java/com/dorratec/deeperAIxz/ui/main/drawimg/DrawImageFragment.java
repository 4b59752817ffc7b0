/*
 * Drives the drawing tab: a horizontal category strip above a two-column grid of works with
 * pull-to-refresh and load-more. Loading starts with the presenter fetching categories.
 * loadTypeSuccess fills the strip and triggers a refresh, and every refresh or load-more requests
 * a page for the selected category. Results come back through loadContentSuccess, which replaces
 * or appends items and decides whether more pages remain, or through loadEmpty, which shows the
 * empty view on page 1 and ends paging otherwise. A scroll listener toggles a back-to-top button.
 */
package com.dorratec.deeperAIxz.ui.main.drawimg;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.deeperAIxz.base.BaseFragment;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AIDrawTypeBean;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.FragmentDrawImageBinding;
import com.dorratec.deeperAIxz.ui.drawimage.create.DrawImageCreateActivity;
import com.dorratec.deeperAIxz.ui.drawimage.detail.DrawImageDetailActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;

import java.util.List;

public class DrawImageFragment extends BaseFragment<DrawImagePresenter> implements DrawImageContract.View {

    private FragmentDrawImageBinding ui;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentDrawImageBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public DrawImagePresenter getPresenter() {
        return new DrawImagePresenter(this);
    }

    private DrawImageTypeAdapter mTypeAdapter;
    private DrawImageContentAdapter mContentAdapter;

    private String searchKey;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        //type
        mTypeAdapter = new DrawImageTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // Selecting a category only moves the highlight and redraws the strip. The refresh then
        // reloads page 1 for the new type through onRefresh.
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            ui.recyclerContent.refresh();
        });
        //content
        mContentAdapter = new DrawImageContentAdapter(mContext);
        // If the category strip is empty, the retry fetches categories first, because
        // getCurrentType needs a loaded item. Otherwise it just reloads page 1.
        ui.emptyList.setOnEmptyViewClickListener(() -> {
            if (mTypeAdapter.getDataSet().isEmpty()) {
                mPresenter.loadType(mContext);
            } else {
                ui.recyclerContent.refresh();
            }
        });
        ui.recyclerContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        ui.recyclerContent.setAdapter(mContentAdapter);
        ui.recyclerContent.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        ui.recyclerContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is made visible again because loadEmpty hides it when page 1 comes back
                // empty.
                ui.recyclerContent.setVisibility(View.VISIBLE);
                mPresenter.loadContent(mContext, mTypeAdapter.getCurrentType(), 1, searchKey);
            }

            @Override
            public void onLoadMore() {
                // The next page number comes from ActivityUtility.calculatePaging, based on how
                // many items are already shown.
                mPresenter.loadContent(mContext, mTypeAdapter.getCurrentType(), ActivityUtility.calculatePaging(mContentAdapter.getItemCount()), searchKey);
            }
        });
        ui.recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The catch guards the cast and lookup. The button appears once the first visible
                // item is past position 10, that is, at 11 or later.
                try {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int pos = layoutManager.findFirstVisibleItemPosition();
                    ui.btnToTop.setVisibility(pos > 10 ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //click
        ui.tvHhcz.setOnClickListener(view -> ActivityUtility.switchTo(mContext, DrawImageCreateActivity.class));
        mContentAdapter.setOnItemClickListener((view, position) -> {
            Params params = new Params("param_bean", mContentAdapter.getItem(position - 1));
            ActivityUtility.switchTo(mContext, DrawImageDetailActivity.class, params);
        });
        ui.btnToTop.setOnClickListener(view -> ui.recyclerContent.smoothScrollToPosition(0));
        // Starts the loading chain: categories first, and content only after loadTypeSuccess.
        mPresenter.loadType(mContext);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTypeSuccess(List<AIDrawTypeBean> typeBeans) {
        mTypeAdapter.update(typeBeans);
        mTypeAdapter.postChange();
        ui.recyclerContent.refresh();
    }

    @Override
    public void loadContentSuccess(List<AiDrawWorksContentBean> list, int page) {
        ui.emptyList.setVisibility(View.GONE);
        ui.recyclerContent.loadMoreComplete();
        ui.recyclerContent.refreshComplete();
        // Page 1 means a refresh, so old items are dropped before the new ones are placed.
        if (page == 1) {
            mContentAdapter.clear();
        }
        if (mContentAdapter.getItemCount() == 0) {
            mContentAdapter.update(list);
        } else {
            mContentAdapter.add(list);
        }
        mContentAdapter.postChange();
        // More pages are assumed while every requested page came back full. For example, with a
        // page size of 10, having 17 items after page 2 is below 20, so load-more stops.
        ui.recyclerContent.setNoMore(mContentAdapter.getDataSet().size() < page * BaseListPresenter.PAGE_SIZE);
    }

    @Override
    public void loadEmpty(String msg, int page) {
        ui.recyclerContent.loadMoreComplete();
        ui.recyclerContent.refreshComplete();
        // An empty first page replaces the grid with the empty view showing the message. An empty
        // later page only marks the end of the list.
        if (page == 1) {
            mContentAdapter.clear();
            mContentAdapter.postChange();
            ui.emptyList.setVisibility(View.VISIBLE);
            ui.emptyList.setEmptyContent(msg);
            ui.recyclerContent.setVisibility(View.GONE);
        } else {
            ui.recyclerContent.setNoMore(true);
        }
    }

}
