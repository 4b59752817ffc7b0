/*
 * Collects a report or suggestion with optional images and sends it. On submit it checks the
 * content length and the contact field, then either posts at once or uploads the chosen images one
 * at a time through the presenter. Each uploadSuccess callback appends the returned URL and starts
 * the next upload, and the last callback triggers submit. uploadFileUrl and currentFileUploadIndex
 * carry that chain's state between callbacks, and picked images arrive in onActivityResult.
 */
package com.dorratec.deeperAIxz.ui.user.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.databinding.ActivityReportBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.CommonImageAdapter;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;

import java.util.ArrayList;

/**
 * desc   : 举报建议
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View {
    private ActivityReportBinding ui;
    private CommonImageAdapter mAdapter;
    /**
     * Comma-joined URLs of the images uploaded so far, sent as the imgs parameter.
     */
    private String uploadFileUrl;
    /**
     * Adapter position of the image currently being uploaded.
     */
    private int currentFileUploadIndex = 0;

    @Override
    public ReportPresenter getPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityReportBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);

        ui.title.tvTitle.setText("举报建议");
        ui.title.imgBack.setOnClickListener(v -> onBackPressed());

        ui.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every change, for example 25/1000 after 25 characters.
                ui.tvNum.setText(s.length() + "/1000" );
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //九宫图
        mAdapter = new CommonImageAdapter(ReportActivity.this, 3);
        // Three-column grid with item spacing given by the decoration.
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(ReportActivity.this, 3));
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        ui.rvCommonNineImage.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is set, a click at the position equal to the image count opens the
            // picker with the current selection. Any other position opens the large view at that
            // index; for example, with two images, position 2 picks and positions 0 and 1 preview.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                //选择图片
                ActivityUtility.switchToImg(ReportActivity.this, 3, mAdapter.getDataSet());
            } else {
                //查看大图
                ActivityUtility.switchToImgDetail(ReportActivity.this, position, mAdapter.getDataSet());
            }
        });

        //提交
        ui.btnSubmit.setOnClickListener(v -> {
            String errorTip = "";
            // Content under 10 characters fails (9 fails, 10 passes). The contact check runs only
            // when the content passes, so one message is shown at a time.
            if (TextUtils.isEmpty(ui.etContent.getText())|ui.etContent.getText().length()<10) {
                errorTip = "请填写10个字以上反馈内容";
            } else if (TextUtils.isEmpty(ui.etPhone.getText())) {
                errorTip = "清填写联系方式";
            }
            if (TextUtils.isEmpty(errorTip)) {
                // With no images the report is posted at once; otherwise the upload chain runs
                // first and posts when it finishes.
                if (mAdapter.getDataSet().isEmpty()) {
                    submit();
                } else {
                    //上传图片
                    currentFileUploadIndex = 0;
                    // Resets the chain state so a repeated submit starts again from the first
                    // image with an empty URL list.
                    uploadFileUrl = "";
                    mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
                }
            } else {
                showError(errorTip);
            }
        });

    }

    /**
     * 提交
     */
    private void submit() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("contact",ui.etPhone.getText().toString());
        httpParams.put("content",ui.etContent.getText().toString());
        // Comma-separated uploaded URLs, for example a,b for two images.
        httpParams.put("imgs",uploadFileUrl);
        mPresenter.submit(mContext,httpParams);
    }

    @Override
    public void uploadSuccess(String data) {
        // Appends this image's URL and advances the index. While images remain, a comma is added
        // and the next upload starts, so with three images the string grows a → a,b → a,b,c before
        // submit runs.
        uploadFileUrl += data;
        currentFileUploadIndex++;
        if (currentFileUploadIndex < mAdapter.getDataSet().size()) {
            uploadFileUrl = uploadFileUrl + ",";
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mAdapter.getItem(currentFileUploadIndex)));
        } else {
            submit();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void submitSuccess() {
        // Reuses showError to toast the success text before closing the screen.
        showError("反馈成功");
        onBackPressed();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode != RESULT_OK) return;
        // 图片选择结果
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Hands the picker's list to the adapter; later clicks and the upload chain read
            // images from the adapter's data set.
            mAdapter.update(selectList);
            mAdapter.postChange();
        }
    }
}
