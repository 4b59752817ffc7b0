package com.dorratec.deeperAIxz.ui.ppt;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.databinding.ActivityAiPptBinding;
import com.dorratec.deeperAIxz.ui.work.ppt.AiPPTListActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.luck.picture.lib.config.PictureConfig;

/**
 * AI PPT: one input page per way of making a PPT. The page that passes its checks opens the
 * outline screen and finishes this one.
 */
public class AiPPTActivity extends SimpleActivity {

    private ActivityAiPptBinding ui;
    private AiPPTFragmentAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAiPptBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(ui.commonToolbar);
        ui.titleName.setText("AI PPT");
        ui.titleRecord.setOnClickListener(view -> ActivityUtility.switchTo(mContext, AiPPTListActivity.class));
        mAdapter = new AiPPTFragmentAdapter(getSupportFragmentManager(), mContext);
        ui.viewpagerContent.setAdapter(mAdapter);
        ui.tabTitle.setupWithViewPager(ui.viewpagerContent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker's result (started with the activity) belongs to the page shown now.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }
}
