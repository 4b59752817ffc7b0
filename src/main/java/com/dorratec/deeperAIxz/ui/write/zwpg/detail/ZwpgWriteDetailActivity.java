/*
 * Shows the correction result for a submitted essay. It reads the result, the language and the
 * JSON image list from the intent, lists the images, and opens the score popup at once. The
 * popup's confirm action and the submit button both open the follow-up screen with the result's id
 * and finish this one.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.databinding.ActivityWriteZwpgDetailBinding;
import com.dorratec.deeperAIxz.ui.write.zwpg.gxrs.ZwpgRunSeActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.deeperAIxz.widgets.pop.zwpg.ScoreViewPagerBottomPopup;

import java.util.List;

public class ZwpgWriteDetailActivity extends SimpleActivity {
    private ActivityWriteZwpgDetailBinding ui;
    private EssayCorrectionDetailEntity.AssessEntity assessEntity;
    private ZwpgDetailImageAdapter mAdapter;
    private String type;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWriteZwpgDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("作文批改");
        initToolbar(ui.commonToolbar);
        ui.tvMenu.setOnClickListener(v -> showScoreDialog());
        // Written by the form screen's submitSuccess under "param_bean"; when it is absent, the
        // user sees a popup whose confirm closes this screen.
        assessEntity = (EssayCorrectionDetailEntity.AssessEntity) getIntent().getSerializableExtra("param_bean");
        if (assessEntity == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请联系客服", () -> finish()));
        }
        type = getIntent().getStringExtra("language");
        // The image list arrives as JSON and is read back with a TypeToken so Gson builds a List
        // of LocalMedia; without JSON the adapter is never created.
        String jsonStr = getIntent().getStringExtra("filePaths");
        if (!TextUtils.isEmpty(jsonStr)) {
            List<LocalMedia> media = new Gson().fromJson(jsonStr, new TypeToken<List<LocalMedia>>() {
            }.getType());
            mAdapter = new ZwpgDetailImageAdapter(ZwpgWriteDetailActivity.this);
            mAdapter.update(media);
            ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            ui.recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((view, position) ->
                    ActivityUtility.switchToImgDetail(ZwpgWriteDetailActivity.this, position, mAdapter.getDataSet()));
        }
        ui.btnSubmit.setOnClickListener(v -> startRunSe());
        // The score popup opens on entry, and the menu item opens it again.
        showScoreDialog();
    }

    private void startRunSe() {
        // The result id is passed as a Long under "param_bean", and this screen finishes so that
        // back navigation skips it.
        Params params = new Params("param_bean", Long.valueOf(assessEntity.getId()));
        ActivityUtility.switchTo(mContext, ZwpgRunSeActivity.class, params);
        finish();
    }

    private void showScoreDialog() {
        ActivityUtility.showDialog(mContext, new ScoreViewPagerBottomPopup(mContext, type, assessEntity, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                startRunSe();
            }

            // Cancelling the popup takes no action here.
            @Override
            public void onCancel() {

            }
        }));
    }
}
