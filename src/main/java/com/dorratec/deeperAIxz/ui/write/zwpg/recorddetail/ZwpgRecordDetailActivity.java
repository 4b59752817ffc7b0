/*
 * Shows one essay-correction record as three tabbed pages. The activity reads a record id from its
 * intent and asks the presenter to fetch that record. On success it hands the parsed entity to a
 * pager adapter and links the adapter's tabs to the tab strip. When the id is missing, a popup
 * appears instead, and confirming it closes the screen.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.databinding.ActivityZwpgRecordDetailBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;

public class ZwpgRecordDetailActivity extends BaseActivity<ZwpgRecordDetailPresenter> implements ZwpgRecordDetailContract.View {

    private ActivityZwpgRecordDetailBinding ui;
    private ZwpgRecordDetailFragmentAdapter mAdapter;

    @Override
    public ZwpgRecordDetailPresenter getPresenter() {
        return new ZwpgRecordDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Keeps the binding in ui as it is returned. initEventAndData reads ui, so this must run
        // before it.
        return ui = ActivityZwpgRecordDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("记录详情");

        // -1 is the default when the extra is absent, so it stands for "no record". A real id of
        // -1 would also take the popup branch.
        long recordId = getIntent().getLongExtra("param_bean", -1L);
        if (recordId != -1L) {
            mPresenter.loadDetail(mContext, recordId);
        } else {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常", this::finish));
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(EssayCorrectionDetailEntity bean) {
        // A new adapter is built on each successful load, and all three pages share the same
        // entity.
        mAdapter = new ZwpgRecordDetailFragmentAdapter(getSupportFragmentManager(), bean);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);
    }

}
