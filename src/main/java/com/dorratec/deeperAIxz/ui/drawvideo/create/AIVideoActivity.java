/*
 * Hosts a text-to-video tab and an image-to-video tab in a view pager, and picks the opening tab
 * from the intent. A boolean "param_bean" extra of true opens tab 1. When that extra holds a work
 * bean instead, setParams picks the tab from the bean's source, and the bean is also handed to
 * both fragments. Results with request code 0x116 carry a bean that re-selects the tab and is
 * posted on EventBus. Other successful results are forwarded to the fragment currently shown.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ActivityAiVideoBinding;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class AIVideoActivity extends SimpleActivity {

    private ActivityAiVideoBinding ui;
    private AIVideoFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAiVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.ivTitleBack.setOnClickListener(v -> onBackPressed());
        int tab = 0;
        boolean isClick = getIntent().getBooleanExtra("param_bean",false);
        if (isClick) {
          tab = 1;//图生视频
        }
        // The same "param_bean" key is read both as a boolean and as a bean; a bean given here
        // also picks the tab through setParams, and a boolean there is no bean.
        Serializable extra=getIntent().getSerializableExtra("param_bean");
        AiDrawWorksContentBean bean=extra instanceof AiDrawWorksContentBean?(AiDrawWorksContentBean)extra:null;
        mAdapter=new AIVideoFragmentAdapter(getSupportFragmentManager(),bean);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.viewpagerContent.setCurrentItem(tab);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);
        // Runs after setupWithViewPager, because the tabs that getTabAt returns are created there.
        if (bean!=null)
            setParams(bean);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode== 0x116){
                AiDrawWorksContentBean bean=(AiDrawWorksContentBean)data.getSerializableExtra("param_bean");
                setParams(bean);
                EventBus.getDefault().post(bean);
            }else {
                // The current fragment is whichever one the adapter last recorded in
                // setPrimaryItem.
                mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void setParams(AiDrawWorksContentBean bean) {
        // A source equal to "text_to_video" selects tab 0, and any other non-empty source, for
        // example "img_to_video", selects tab 1. A null or empty source leaves the tab unchanged.
        if (bean!=null && !TextUtils.isEmpty(bean.getSource())){
            if (bean.getSource().equals(AiVideoType.text_to_video.name()))
                ui.tabTitle.getTabAt(0).select();
            else
                ui.tabTitle.getTabAt(1).select();
        }
    }

    /**
     * Constant names are compared with the bean's source through name(), so their spelling must
     * match the stored strings.
     */
    public enum AiVideoType {
        text_to_video, img_to_video
    }
}
