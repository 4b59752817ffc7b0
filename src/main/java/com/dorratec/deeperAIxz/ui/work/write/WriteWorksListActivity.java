/*
 * Shows the user's writing records split by category: a type list beside a refreshable list of the
 * selected type's records. Loading starts with the types. When they arrive, a "全部" entry is put
 * first and a refresh of the content list fires onRefresh, which requests that type's records. The
 * presenter answers through the View callbacks, which switch between the list and an empty view. A
 * single record is deleted through the content adapter's callback and a whole category through the
 * menu button, and each success updates the lists locally.
 */
package com.dorratec.deeperAIxz.ui.work.write;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.WriteWorksContentBean;
import com.dorratec.deeperAIxz.bean.WriteWorksTypeBean;
import com.dorratec.deeperAIxz.databinding.ActivityWorksWriteBinding;
import com.dorratec.deeperAIxz.ui.work.write.detail.WriteWorkDetailActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.DeleteCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class WriteWorksListActivity extends BaseActivity<WriteWorksListPresenter> implements WriteWorksListContract.View {
    private ActivityWorksWriteBinding ui;
    private WriteTypeListAdapter mTypeAdapter;
    private WriteContentListAdapter mContentAdapter;
    /**
     * Index of the record whose delete request is pending. It is set just before the request so
     * that deleteRecordSuccess removes that row.
     */
    private int deletePosition = 0;

    @Override
    public WriteWorksListPresenter getPresenter() {
        return new WriteWorksListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWorksWriteBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("我的写作");
        initToolbar(ui.commonToolbar);
        ui.tvMenu.setOnClickListener(v -> {
            // The prompt names the type selected when the menu is tapped, while the type sent is
            // read again on confirm.
            ActivityUtility.showDialog(mContext, new DeleteCenterPopup(mContext, getString(R.string.work_delete_by_type_prompt, mTypeAdapter.getCurrentName()), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.deleteType(mContext, mTypeAdapter.getCurrentType());
                }

                @Override
                public void onCancel() {

                }
            }));
        });
        mTypeAdapter = new WriteTypeListAdapter(mContext);
        ui.xrvTypeList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvTypeList.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            // postChange repaints the new selection, and the refresh then reloads records through
            // onRefresh.
            mTypeAdapter.postChange();
            ui.xrvContentList.refresh();
        });

        mContentAdapter = new WriteContentListAdapter(mContext);

        // The retry target depends on what is missing. With no types loaded, the types are fetched
        // again; otherwise only the selected type's records are.
        ui.emptyList.setOnEmptyViewClickListener(() -> {
            if (mTypeAdapter.getDataSet().isEmpty()) {
                mPresenter.loadWriteType(mContext);
            } else {
                mPresenter.loadWriteContent(mContext, mTypeAdapter.getCurrentType());
            }
        });

        ui.xrvContentList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvContentList.setAdapter(mContentAdapter);
        ui.xrvContentList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Undoes the GONE set by loadEmpty so the list shows again while it reloads.
                ui.xrvContentList.setVisibility(View.VISIBLE);
                mPresenter.loadWriteContent(mContext, mTypeAdapter.getCurrentType());
            }

            @Override
            public void onLoadMore() {

            }
        });

        mContentAdapter.setItemDelete(position -> {
            deletePosition = position;
            mPresenter.deleteRecord(mContext, mContentAdapter.getItem(position).getId());
        });
        mContentAdapter.setOnItemClickListener((view, position) -> {
            // Reads the item at position - 1. The detail screen gets the record's type name as its
            // title, along with its id.
            WriteWorksContentBean item = mContentAdapter.getItem(position - 1);
            Params params = new Params("title", item.getTypeName());
            params.put("id", item.getId());
            ActivityUtility.switchTo(mContext, WriteWorkDetailActivity.class, params);
        });
        mPresenter.loadWriteType(mContext);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadWriteTypeSuccess(List<WriteWorksTypeBean> data) {
        ui.lyType.setVisibility(View.VISIBLE);
        // The "全部" entry has only a name set, so its write type is whatever WriteWorksTypeBean
        // holds by default. The presenter's list is changed in place before the adapter receives
        // it.
        WriteWorksTypeBean typeBean = new WriteWorksTypeBean();
        typeBean.setTypeName("全部");
        data.add(0, typeBean);
        mTypeAdapter.update(data);
        mTypeAdapter.postChange();
        // Fires onRefresh, which loads records for whatever index is currently selected.
        ui.xrvContentList.refresh();
    }

    @Override
    public void loadWriteContent(List<WriteWorksContentBean> data) {
        ui.emptyList.setVisibility(View.GONE);
        // loadEmpty hid the list; a retry from the empty view brings content without a refresh.
        ui.xrvContentList.setVisibility(View.VISIBLE);
        ui.xrvContentList.loadMoreComplete();
        ui.xrvContentList.refreshComplete();
        ui.tvMenu.setVisibility(View.VISIBLE);
        mContentAdapter.update(data);
        mContentAdapter.postChange();
        // The whole result arrives in one response, so load-more is closed at once.
        ui.xrvContentList.setNoMore(true);

    }

    @Override
    public void loadEmpty() {
        ui.tvMenu.setVisibility(View.GONE);
        ui.xrvContentList.loadMoreComplete();
        ui.xrvContentList.refreshComplete();
        // The type panel is hidden only when no types exist. An empty category keeps the panel
        // visible so another one can be picked.
        if (mTypeAdapter.getDataSet().isEmpty()) {
            ui.lyType.setVisibility(View.GONE);
        }
        mContentAdapter.clear();
        mContentAdapter.postChange();
        ui.emptyList.setVisibility(View.VISIBLE);
        ui.xrvContentList.setVisibility(View.GONE);

    }

    @Override
    public void deleteRecordSuccess() {
        // Drops the row recorded in deletePosition locally, without fetching the list again.
        mContentAdapter.remove(deletePosition);
        mContentAdapter.postChange();
        showError("删除成功");
    }

    @Override
    public void deleteTypeSuccess() {
        // Example: with [全部, A, B] and B at index 2 selected, B is removed and index 1 (A) becomes
        // selected, then A's records reload. When only [全部, X] remain, or 全部 itself is selected,
        // the type list is cleared and fetched again instead.
        if (mTypeAdapter.getItemCount() > 2  && mTypeAdapter.getCurrentIndex()!=0) {
            mTypeAdapter.remove(mTypeAdapter.getCurrentIndex());
            mTypeAdapter.setCurrentIndex(mTypeAdapter.getCurrentIndex() - 1);
            mTypeAdapter.postChange();
            ui.xrvContentList.refresh();
        } else {
            mTypeAdapter.clear();
            mTypeAdapter.postChange();
            mPresenter.loadWriteType(mContext);
        }
        showError("删除成功");
    }
}
