/*
 * Shows the purchase-record list by inflating the shared list layout, handing its embedded list
 * view to the base list screen, and supplying a presenter and an adapter for record rows. The
 * binding set in getLayout is read by getListLayout and initEventAndData, so getLayout must run
 * before either of them.
 */
package com.dorratec.deeperAIxz.ui.user.record;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.BaseListActivity;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.VipRecordBean;
import com.dorratec.deeperAIxz.databinding.ActivityShareListBinding;
import com.dorratec.deeperAIxz.databinding.ActivityShareListViewBinding;

/**
 * desc   : 消费记录
 */
public class VipRecordListActivity extends BaseListActivity<VipRecordBean> {
    private ActivityShareListBinding ui;
    private VipRecordListAdapter mAdapter;
    @Override
    public ViewBinding getLayout() {
        // Kept in a field because getListLayout and initEventAndData both read this binding later.
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<VipRecordBean> getPresenter() {
        mPresenter = new VipRecordListPresenter(this);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("消费记录");
        initToolbar(ui.title.commonToolbar);
        
        mAdapter = new VipRecordListAdapter(mContext);
        initList(mAdapter);
    }


}
