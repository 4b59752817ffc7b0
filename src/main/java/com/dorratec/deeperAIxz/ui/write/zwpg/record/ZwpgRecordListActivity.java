/*
 * Lists the user's essay correction history, using BaseListActivity for paging and display with a
 * title-only adapter and a record presenter. Tapping a row opens the detail screen with that
 * record's id. A long press asks for confirmation and then deletes the record through the
 * presenter.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.record;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.BaseListActivity;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.EssayCorrectionRecordBean;
import com.dorratec.deeperAIxz.databinding.ActivityShareListBinding;
import com.dorratec.deeperAIxz.databinding.ActivityShareListViewBinding;
import com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.ZwpgRecordDetailActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class ZwpgRecordListActivity extends BaseListActivity<EssayCorrectionRecordBean> {
    private ActivityShareListBinding ui;
    private ZwpgRecordListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        // Returns the recycler binding included in the layout inflated by getLayout, so getLayout
        // must have run first.
        return ui.recycler;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("历史记录");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new ZwpgRecordListAdapter(mContext);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Click positions run one ahead of the data index, so position 1 maps to item 0.
            Params params = new Params("param_bean", mAdapter.getItem(position - 1).getId());
            ActivityUtility.switchTo(mContext, ZwpgRecordDetailActivity.class, params);
        });
        mAdapter.setOnItemLongClickListener((view, position) -> {
            ActivityUtility.showDialog(mContext, "删除当前数据？\n之后你将无法恢复它", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // The data index is stored in the inherited deletePosition field before the
                    // delete request is sent.
                    deletePosition = position - 1;
                    mPresenter.delete(mContext, String.valueOf(mAdapter.getItem(deletePosition).getId()));
                }

                @Override
                public void onCancel() {
                }
            });
        });
    }

    @Override
    public BaseListPresenter<EssayCorrectionRecordBean> getPresenter() {
        // Assigns the inherited field as well as returning it, so the click handlers above can
        // call delete on mPresenter.
        mPresenter = new ZwpgRecordListPresenter(this);
        return mPresenter;
    }
}
