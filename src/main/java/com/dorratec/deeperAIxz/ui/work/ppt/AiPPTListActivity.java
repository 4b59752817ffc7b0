/*
 * Lists the user's generated PPT decks on the shared list-screen base. AiPPTListPresenter drives
 * the loading and AiPPTListAdapter draws the rows. A tap opens the detail screen with the deck id
 * and the token the presenter last fetched. A long press asks for confirmation and then has the
 * presenter delete the record. Load-more is turned off, so each load is a full refresh.
 */
package com.dorratec.deeperAIxz.ui.work.ppt;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.BaseListActivity;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AiPPtBean;
import com.dorratec.deeperAIxz.bean.AiPPtWebParamBean;
import com.dorratec.deeperAIxz.databinding.ActivityShareListBinding;
import com.dorratec.deeperAIxz.databinding.ActivityShareListViewBinding;
import com.dorratec.deeperAIxz.ui.ppt.detail.AiPPtDetailActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class AiPPTListActivity extends BaseListActivity<AiPPtBean> {

    /**
     * Assigned in getLayout. getListLayout and initEventAndData both read it, so they rely on
     * getLayout having run first.
     */
    private ActivityShareListBinding ui;

    private AiPPTListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AiPPtBean> getPresenter() {
        return new AiPPTListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("PPT列表");
        initToolbar(ui.title.commonToolbar);
        // The presenter ignores paging keys, so only pull-to-refresh stays active.
        ui.recycler.xrvList.setLoadingMoreEnabled(false);
        mAdapter = new AiPPTListAdapter(mContext);
        initList(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            AiPPtWebParamBean paramBean = new AiPPtWebParamBean();
            paramBean.setToken(AiPPTListPresenter.getToken());
            // The item is read at position - 1, so the listener's position is treated as one past
            // the data index. The delete handler below uses the same offset.
            Params params = new Params("pptId", mAdapter.getItem(position - 1).getPptId());
            params.put("param_bean", paramBean);
            ActivityUtility.switchTo(mContext, AiPPtDetailActivity.class, params);
        });

        mAdapter.setOnItemLongClickListener((view, pos) -> ActivityUtility.showDialog(mContext, "删除当前数据？\n之后你将无法恢复它", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The data index is stored in the inherited deletePosition before the delete
                // request is sent, so it is in place when the request completes.
                deletePosition = pos - 1;
                mPresenter.delete(mContext, String.valueOf(mAdapter.getItem(pos - 1).getId()));
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return, the list reloads only when it already holds rows. An empty list is left as it
        // is.
        if (!mAdapter.getDataSet().isEmpty())
            listBinding.xrvList.refresh();
    }
}
