/*
 * Lists the user's works in a two-column staggered grid, paged through the base list presenter.
 * The type read from the intent is given to that presenter and also picks the screen title:
 * "video" gives the video library, anything else the drawing library. Pull-to-refresh asks for
 * page 1, and load-more asks for a page worked out from the adapter's item count. Tapping a work
 * that may be viewed opens the image or video detail for a result. The list reloads when that
 * detail returns OK, when a refresh event arrives, and on resume if the list is empty.
 */
package com.dorratec.deeperAIxz.ui.drawimage.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.deeperAIxz.base.BaseListActivity;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.bean.WorksLibraryRefresh;
import com.dorratec.deeperAIxz.databinding.ActivityShareListViewBinding;
import com.dorratec.deeperAIxz.databinding.ActivityWorksLibraryBinding;
import com.dorratec.deeperAIxz.ui.drawimage.workdetail.ImageWorkDetailActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.workdetail.VideoWorkDetailActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawImageListActivity extends BaseListActivity<AiDrawWorksContentBean> {

    private ActivityWorksLibraryBinding ui;
    private DrawImageListAdapter mWorkAdapter;
    private String type;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWorksLibraryBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AiDrawWorksContentBean> getPresenter() {
        // This is the only place type is set, and initEventAndData reads it for the title, so
        // getPresenter has to run first. If the extra is missing, the title check throws.
        type = getIntent().getStringExtra("param_bean");
        return new DrawImageListPresenter(this, type);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText(type.equals("video") ? "视频库" : "绘画库");
        initToolbar(ui.title.commonToolbar);
        mWorkAdapter = new DrawImageListAdapter(mContext);
        // mAdapter is the base class field used by load-more and onResume; pointing it at the same
        // adapter keeps those in step with the grid.
        mAdapter = mWorkAdapter;
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // With automatic gap handling off, the scroll listener below clears span assignments on
        // every scroll state change so the columns are laid out again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        listBinding.xrvList.setLayoutManager(layoutManager);
        listBinding.xrvList.setAdapter(mWorkAdapter);
        listBinding.xrvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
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
        // 跳转详情
        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is shifted down by one to index the adapter's data, so position 1
            // maps to item 0.
            AiDrawWorksContentBean bean = mAdapter.getItem(position - 1);
            // 不是已完成状态不允许进入详情
            if (bean.getCheckStatus() != 2 && (!bean.getStatus().equals("SUCCEEDED") && !bean.getStatus().equals("FAILED"))) {
                // A work opens only if its checkStatus is 2 or its status is SUCCEEDED or FAILED.
                // For example, checkStatus 0 with any other status lands here and shows this
                // toast.
                showError("作品未完成...");
            }else {
                Params params = new Params("param_bean", bean.getId());
                // Type "video" opens the video detail and any other type opens the image detail;
                // both use request code 0x111, which onActivityResult checks.
                if (bean.getType().equals("video")) {
                    ActivityUtility.switchTo(mContext, VideoWorkDetailActivity.class, params, 0x111);
                }else {
                    ActivityUtility.switchTo(mContext, ImageWorkDetailActivity.class, params, 0x111);
                }
            }
        });
        // 监听返回顶部
        ui.recycler.xrvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                try {
                    // The button appears once the first laid-out child is past adapter position
                    // 10. On an empty list getChildAt(0) is null, and the catch absorbs the
                    // exception that follows.
                    ui.btnToTop.setVisibility(layoutManager.getPosition(layoutManager.getChildAt(0)) <= 10 ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ui.btnToTop.setOnClickListener(v -> ui.recycler.xrvList.smoothScrollToPosition(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on resume only when it is empty, so returning to a filled list keeps
        // its data and scroll position.
        if (mAdapter.getDataSet().isEmpty()){
            listBinding.xrvList.refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A work detail answers RESULT_OK after deleting the work.
        if (requestCode == 0x111 && resultCode == RESULT_OK) {
            listBinding.xrvList.refresh();
        }
    }

    /**
     * MAIN delivery runs this on the UI thread, so the list can be refreshed directly; events
     * whose refresh flag is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(WorksLibraryRefresh bean) {
        if (bean.refresh) {
            listBinding.xrvList.refresh();
        }
    }

}
