/*
 * Shows a horizontal category strip above a paged two-column grid of video works and wires both to
 * the presenter. Startup requests the categories, and when they arrive the grid refreshes. Each
 * refresh or load-more asks for a page of the current category, and the result comes back through
 * loadContentSuccess or loadEmpty. The type adapter's current index is shared state: category taps
 * change it, and every content request reads it. Tapping a work opens its detail screen, and a
 * separate button opens video creation.
 */
package com.dorratec.deeperAIxz.ui.main.video;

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
import com.dorratec.deeperAIxz.databinding.FragmentDrawVideoBinding;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.detail.DrawVideoDetailActivity;
import com.dorratec.deeperAIxz.ui.main.drawimg.DrawImageTypeAdapter;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;

import java.util.List;

public class DrawVideoFragment extends BaseFragment<DrawVideoPresenter> implements DrawVideoContract.View {

    private FragmentDrawVideoBinding ui;

    private DrawImageTypeAdapter mTypeAdapter;
    private DrawVideoContentAdapter mContentAdapter;

    private String searchKey;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentDrawVideoBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }


    @Override
    public DrawVideoPresenter getPresenter() {
        return new DrawVideoPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mTypeAdapter = new DrawImageTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // Tapping a category marks it current, redraws the strip so the selection shows, and
        // restarts the grid from page 1 through the refresh listener.
        mTypeAdapter.setOnItemClickListener((v, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            ui.recyclerContent.refresh();
        });
        mContentAdapter = new DrawVideoContentAdapter(mContext);
        // The empty view retries whichever step failed. With no categories loaded there is no
        // current type to request content for, so it fetches categories again; otherwise it
        // reloads page 1.
        ui.emptyList.setOnEmptyViewClickListener(() -> {
            if (mTypeAdapter.getDataSet().isEmpty()) {
                mPresenter.loadType(mContext);
            } else {
                ui.recyclerContent.refresh();
            }
        });
        ui.recyclerContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        ui.recyclerContent.setAdapter(mContentAdapter);
        // The decoration's column count of 2 matches the grid's span count, with a spacing of 30
        // between items.
        ui.recyclerContent.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        ui.recyclerContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            public void onRefresh() {
                // loadEmpty hides the grid when the first page is empty, so a refresh makes it
                // visible again before reloading.
                ui.recyclerContent.setVisibility(View.VISIBLE);
                mPresenter.loadContent(mContext, mTypeAdapter.getCurrentType(), 1, searchKey);
            }

            public void onLoadMore() {
                // The next page number is derived from how many items the adapter already holds.
                mPresenter.loadContent(mContext, mTypeAdapter.getCurrentType(), ActivityUtility.calculatePaging(mContentAdapter.getItemCount()), searchKey);
            }
        });
        ui.recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Runs only when the scroll state changes. The top button appears once the first
            // visible position passes 10, for example at 11, and hides at 10 or less.
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A failed cast or a missing layout manager is printed and leaves the button as it
                // was.
                try {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    ui.btnToTop.setVisibility((layoutManager.findFirstVisibleItemPosition() > 10)? View.VISIBLE: View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ui.tvHhcz.setOnClickListener( v ->{
            ActivityUtility.switchTo(mContext,AIVideoActivity.class);
        });
        mContentAdapter.setOnItemClickListener((v, position) -> {
            // The code treats the reported position as one past the adapter's own index, so it
            // subtracts one before getItem.
            Params params = new Params("param_bean", mContentAdapter.getItem(position - 1));
            ActivityUtility.switchTo(mContext, DrawVideoDetailActivity.class, params);
        });
        ui.btnToTop.setOnClickListener(v -> ui.recyclerContent.smoothScrollToPosition(0));
        // Categories load first, and content is requested only after loadTypeSuccess triggers the
        // refresh.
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
        // This refresh starts the first content load, now that a current category exists.
        ui.recyclerContent.refresh();
    }

    @Override
    public void loadContentSuccess(List<AiDrawWorksContentBean> contentBeans, int paging) {
        // A successful page hides the empty view and ends both the refresh and load-more states,
        // whichever one started the request.
        ui.emptyList.setVisibility(View.GONE);
        ui.recyclerContent.loadMoreComplete();
        ui.recyclerContent.refreshComplete();
        // Page 1 replaces the list, so a refresh after scrolling deep does not keep stale items.
        if (paging == 1) {
            mContentAdapter.clear();
        }
        // An empty adapter takes the list as its whole data set; otherwise the page is appended.
        if (mContentAdapter.getItemCount() == 0) {
            mContentAdapter.update(contentBeans);
        } else {
            mContentAdapter.add(contentBeans);
        }
        mContentAdapter.postChange();
        // For example, page 2 holding 20 items is below 32, so no further pages are requested.
        ui.recyclerContent.setNoMore(mContentAdapter.getDataSet().size() < paging * BaseListPresenter.PAGE_SIZE);

    }

    @Override
    public void loadEmpty(String msg, int paging) {

        ui.recyclerContent.loadMoreComplete();
        ui.recyclerContent.refreshComplete();
        // An empty first page clears the grid and replaces it with the message. An empty later
        // page only stops further load-more.
        if (paging == 1) {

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
