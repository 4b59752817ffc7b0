/*
 * Lets the user pick a grade and a set of essay images, then runs text recognition on the images
 * one after another and sends the joined text, grade and language to the presenter for correction.
 * The submit handler checks the selection, resets the shared recognition state and starts the
 * chain. Each recognition callback appends its text, advances ocrIndex, and either recognizes the
 * next image or submits. A successful correction replaces this screen with the detail screen,
 * which receives the result, the language and the image list.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.bean.EssayCorrectionTypePopupEntity;
import com.dorratec.deeperAIxz.databinding.ActivityZwpgWriteBinding;
import com.dorratec.deeperAIxz.ui.write.zwpg.detail.ZwpgWriteDetailActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.record.ZwpgRecordListActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.OCRUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.RecognizeService;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.CommonImageAdapter;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.pop.zwpg.EssayCorrectionCenterPopup;

import java.util.ArrayList;

public class ZwpgWriteActivity extends BaseActivity<ZwpgWritePresenter> implements ZwpgWriteContract.View {

    /**
     * Set in getLayout and used by all view code in this class.
     */
    private ActivityZwpgWriteBinding ui;
    /**
     * Grade chosen in the popup; it stays null until the user picks one. Submit will not start a
     * pass while it is null, so imageToText can read its title without a check.
     */
    private EssayCorrectionTypePopupEntity.EssayCorrectionContent mEssayContent = null;
    private CommonImageAdapter mAdapter;
    /**
     * Index of the image currently being recognized; it is reset to 0 before each pass and
     * advanced in each recognition callback.
     */
    private int ocrIndex = 0;
    /**
     * Collects recognized text across all images of one pass; it is cleared before each pass so a
     * retry does not append to earlier text.
     */
    private StringBuilder ocrImageText = new StringBuilder();
    /**
     * Language code sent with the submission and also passed to the grade popup and the detail
     * screen.
     */
    private String type;

    @Override
    public ZwpgWritePresenter getPresenter() {
        return new ZwpgWritePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityZwpgWriteBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.tvTitle.setText("请选择年级");
        ui.imgBack.setOnClickListener(view -> onBackPressed());
        ui.tvTitle.setOnClickListener(view -> showChooseClass());
        ui.tvMenu.setOnClickListener(v -> ActivityUtility.switchTo(mContext, ZwpgRecordListActivity.class));
        String language = getIntent().getStringExtra("param_bean");
        // A missing or empty extra falls back to "zh".
        type = TextUtils.isEmpty(language) ? "zh" : language;
        mAdapter = new CommonImageAdapter(this, 5);
        ui.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ui.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        ui.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // When the adapter shows an add tile, it sits at the position equal to the image
            // count. Tapping it opens the picker with the current list, and any other tile opens
            // the viewer at that position. For example, with 2 images position 2 is the add tile.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(ZwpgWriteActivity.this, 5, mAdapter.getDataSet(), true);
            } else
                ActivityUtility.switchToImgDetail(ZwpgWriteActivity.this, position, mAdapter.getDataSet());
        });
        ui.btnSubmit.setOnClickListener(view -> {
                    String errorMsg = "";
                    // The grade is checked first, and the popup is opened as well; then at least
                    // one image is required. Recognition starts only if errorMsg stays empty.
                    if (mEssayContent == null) {
                        errorMsg = "请选择年级";
                        showChooseClass();
                    } else if (mAdapter.getDataSet().isEmpty()) {
                        errorMsg = "请选择图片";
                    }
                    if (TextUtils.isEmpty(errorMsg)) {
                        LocalMedia localMedia = mAdapter.getDataSet().get(0);
                        // A null first item makes the tap do nothing, not even show the progress
                        // dialog.
                        if (localMedia != null) {
                            DialogUtils.showProgress(mContext, "内容识别中...");
                            // start a fresh recognition pass over all images
                            ocrIndex = 0;
                            ocrImageText.setLength(0);
                            imageToText(localMedia);
                        }
                    } else {
                        ToastUtils.showShort(errorMsg);
                    }
                }
        );
        // Recognition needs an access token, which is requested here only if OCRUtils reports it
        // is not initialised yet.
        if (!OCRUtils.isInit()) {
            OCRUtils.initAccessToken(mContext);
        }

    }

    private void showChooseClass() {
        // The current choice is passed in so the popup can start from it; the callback stores the
        // new choice and shows its title in the header.
        EssayCorrectionCenterPopup popup = new EssayCorrectionCenterPopup(mContext, type, essayContent -> {
            mEssayContent = essayContent;
            ui.tvTitle.setText(mEssayContent.getTitle());
        }, mEssayContent);
        ActivityUtility.showDialog(mContext, popup);
    }

    @Override
    public void showError(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Recognizes one image, and its callback starts the next, so images are processed strictly in
     * list order. With 3 images: the pass starts at index 0, the first two callbacks raise
     * ocrIndex to 1 and 2 and launch the next image each time, and the third raises it to 3, which
     * ends the chain and submits. An empty result adds no text but still advances the index.
     */
    private void imageToText(LocalMedia localMedia) {
        RecognizeService.recGeneralBasic(getApplicationContext(), CommonUtils.getForLocalMediaPath(localMedia).getPath(),
                result -> {
                    if (!TextUtils.isEmpty(result)) {
                        ocrImageText.append(result);
                    }
                    ocrIndex = ocrIndex + 1;
                    if (ocrIndex < mAdapter.getDataSet().size()) {
                        imageToText(mAdapter.getItem(ocrIndex));
                    } else {
                        // If no image gave any text, the user is asked to choose again and nothing
                        // is sent; the progress dialog is hidden in both branches.
                        if (TextUtils.isEmpty(ocrImageText)) {
                            showError("未提取到图片文字，请重新选择");
                        } else {
                            HttpParams params = new HttpParams();
                            params.put("content", ocrImageText.toString());
                            // mEssayContent is non-null here because a pass only starts after the
                            // grade check in the submit handler.
                            params.put("grade", mEssayContent.getTitle());
                            params.put("language", type);
                            mPresenter.submit(mContext, params);
                        }
                        DialogUtils.hideProgress();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the current images stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The picker's result replaces the adapter's list, and the grid is then refreshed.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
            mAdapter.update(localMedias);
            mAdapter.postChange();
        }
    }

    @Override
    public void submitSuccess(EssayCorrectionDetailEntity.AssessEntity assessEntity) {
        Params params = new Params("param_bean", assessEntity);
        params.put("language", type);
        params.put("filePaths", new Gson().toJson(mAdapter.getDataSet()));
        ActivityUtility.switchTo(mContext, ZwpgWriteDetailActivity.class, params);
        finish();
    }
}
