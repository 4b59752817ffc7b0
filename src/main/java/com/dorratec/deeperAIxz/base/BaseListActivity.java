package com.dorratec.deeperAIxz.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.deeperAIxz.databinding.ActivityShareListViewBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.ToastUtils;

import java.util.List;

/**
 * A screen showing one paged list (the activity_share_list_view include): pull to refresh loads
 * page 1, scrolling to the end loads the next page, an empty or failed first page shows the empty
 * view, which reloads when tapped.
 */
public abstract class BaseListActivity<T> extends BaseActivity<BaseListPresenter<T>> implements BaseListContract.View<T> {

    protected BaseRecyclerAdapter<T> mAdapter;

    /**
     * The included list layout, set from getListLayout() before initEventAndData.
     */
    protected ActivityShareListViewBinding listBinding;

    protected String searchKey;

    /**
     * Data index of the row being deleted; set by the screen before it calls mPresenter.delete.
     */
    protected int deletePosition;

    public abstract ActivityShareListViewBinding getListLayout();

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        listBinding = getListLayout();
    }

    /**
     * Shows adapter in a vertical list and starts the first load. Load-more keeps whatever the
     * screen set before.
     */
    protected void initList(BaseRecyclerAdapter<T> adapter) {
        mAdapter = adapter;
        listBinding.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        listBinding.xrvList.setAdapter(mAdapter);
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        listBinding.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listBinding.xrvList.setVisibility(View.VISIBLE);
                mPresenter.queryList(mContext, 1, searchKey);
            }

            @Override
            public void onLoadMore() {
                mPresenter.queryList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()), searchKey);
            }
        });
        listBinding.xrvList.refresh();
    }

    @Override
    public void loadListSuccess(List<T> list, int page, boolean hasMore) {
        listBinding.xrvList.refreshComplete();
        listBinding.xrvList.loadMoreComplete();
        listBinding.emptyList.setVisibility(View.GONE);
        listBinding.xrvList.setVisibility(View.VISIBLE);
        if (page == 1) {
            mAdapter.update(list);
        } else {
            mAdapter.add(list);
        }
        mAdapter.postChange();
        listBinding.xrvList.setNoMore(!hasMore);
    }

    @Override
    public void loadEmpty(String msg, int page) {
        listBinding.xrvList.refreshComplete();
        listBinding.xrvList.loadMoreComplete();
        if (page == 1) {
            mAdapter.clear();
            mAdapter.postChange();
            listBinding.emptyList.setEmptyContent(msg);
            listBinding.emptyList.setVisibility(View.VISIBLE);
            // A tap on the empty view refreshes, and onRefresh shows the list again.
            listBinding.xrvList.setVisibility(View.GONE);
        } else {
            listBinding.xrvList.setNoMore(true);
        }
    }

    @Override
    public void deleteSuccess() {
        mAdapter.remove(deletePosition);
        mAdapter.postChange();
        showError("删除成功");
    }

    @Override
    public void showError(String msg) {
        listBinding.xrvList.refreshComplete();
        listBinding.xrvList.loadMoreComplete();
        ToastUtils.showShort(msg);
    }
}
