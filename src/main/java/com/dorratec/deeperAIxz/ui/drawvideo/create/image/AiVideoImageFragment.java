/*
 * Collects a reference image and a prompt, then asks the presenter to turn them into a video. Two
 * fields track the image: imgMedia is a local pick not yet uploaded, and imgUrl is a remote
 * address. When imgUrl is empty, a submit uploads imgMedia first, and uploadSuccess stores the
 * returned URL before continuing into submitDrawImg. The remaining-use count is fetched on every
 * resume and after each successful submit, and it gates the submit button. A work bean, from the
 * arguments or from an event, can prefill both the image and the prompt.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseFragment;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.FragmentAiVideoImageBinding;
import com.dorratec.deeperAIxz.ui.drawimage.list.DrawImageListActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AiVideoRecommendAdapter;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.write.UserWriteCountUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiVideoImageFragment extends BaseFragment<AiVideoImagePresenter> implements AiVideoImageContract.View {
    @Override
    public AiVideoImagePresenter getPresenter() {
        // Builds a new presenter on each call, wired to this fragment as its view.
        return new AiVideoImagePresenter(this);
    }

    private FragmentAiVideoImageBinding ui;
    /**
     * Local image chosen in the picker; null when none was picked or after a prefill supplied a
     * remote URL instead.
     */
    private LocalMedia imgMedia;
    /**
     * Address of an image already on the server; when empty or null, imgMedia still has to be
     * uploaded before a submit.
     */
    private String imgUrl;
    private AiDrawWorksContentBean aiDrawWorksContentBean;
    public AiVideoImageFragment(){
    }
    /**
     * The bean may be null. When present, it prefills the form, but only if its source is
     * img_to_video. It is kept in the arguments, so a page the system recreates (rotation, process
     * restore) has it.
     */
    public AiVideoImageFragment(AiDrawWorksContentBean aiDrawWorksContentBean){
        Bundle arguments = new Bundle();
        arguments.putSerializable("param_bean", aiDrawWorksContentBean);
        setArguments(arguments);
    }
    @Override
    public ViewBinding getLayout(ViewGroup parent) {
        ui = FragmentAiVideoImageBinding.inflate(getLayoutInflater(), parent, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        // Reads the bean stored by the one-argument constructor; a fragment built with the empty
        // constructor has no arguments, gets null and skips the prefill.
        aiDrawWorksContentBean = getArguments() == null ? null : (AiDrawWorksContentBean) getArguments().getSerializable("param_bean");
        //随机输入
        ui.tvRandomInput.setOnClickListener(v -> {
            mPresenter.loadRandomInput(mContext);
        });

        //清空
        ui.tvClear.setOnClickListener(v -> {
            // Confirming clears only the prompt text; the chosen image stays.
            ActivityUtility.showDialog(mContext, "确认清空灵感描述吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ui.evDrawText.setText("");
                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.evDrawText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 1000, e.g. 12 typed characters display "12/1000".
                ui.tvTextNum.setText(s.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //上传
        ui.lyImgAdd.setOnClickListener(v -> {
            ActivityUtility.switchToImg((Activity) mContext, true, 1, new ArrayList<>());
        });
        // Recommendations load once per setup; the section is made visible only when the presenter
        // delivers a non-empty list.
        mPresenter.loadRecommend(mContext);
        if (aiDrawWorksContentBean!=null){
            initParams(aiDrawWorksContentBean);
        }

        //提交
        ui.btnSubmit.setOnClickListener(v -> {
            // Nothing happens unless the user is logged in. A count of 0 sends the user to the VIP
            // page instead of submitting, while any other stored value, including -1, lets submit
            // run. count is whatever refreshCount last stored.
            if (CommonUtils.isLogin(mContext)) {
                if (count == 0) {
                    ToastUtils.showShort("免费次数已经用完啦");
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                    return;
                }
                submit();
            }
        });
    }

    private void submit() {
        String errorMsg = "";
        // Checks run in order, image first (local or remote) and then a non-empty prompt, so only
        // the first missing item is reported.
        if (imgMedia == null && TextUtils.isEmpty(imgUrl)) {
            errorMsg = "请上传参考图";
        } else if (TextUtils.isEmpty(ui.evDrawText.getText())) {
            errorMsg = "请输入灵感描述";
        }
        if (TextUtils.isEmpty(errorMsg)) {
            // With no remote URL yet, the local file is uploaded and uploadSuccess finishes the
            // submit; once imgUrl is set, a repeated submit skips the upload.
            if (TextUtils.isEmpty(imgUrl)) {
                //上传图片
                mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(imgMedia));
            } else {
                submitDrawImg();
            }
        } else {
            showError(errorMsg);
        }
    }

    private void submitDrawImg() {
        // The body carries just two fields, and image is always the remote URL, never a local
        // path.
        HttpParams httpParams = new HttpParams();
        httpParams.put("prompt", ui.evDrawText.getText().toString());
        httpParams.put("image", imgUrl);
        mPresenter.drawImgSubmit(mContext, httpParams);
    }

    /**
     * Remaining uses from UserWriteCountUtils; it stays 0 until the first load succeeds.
     */
    private int count;

    @Override
    public void onResume() {
        super.onResume();
        //查询剩余次数
        refreshCount();
    }

    private void refreshCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int c) {
                // -1 shows the label without a count, and any other value is appended through
                // getCountFormat; a failed load keeps the previous count and label.
                count = c;
                if (count == -1) {
                    ui.btnSubmit.setText("立即提交");
                } else {
                    ui.btnSubmit.setText("立即提交（" + UserWriteCountUtils.getCountFormat(count) + "）");
                }
            }

            @Override
            public void loadCountError(String errorMsg) {

            }
        });
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadRandomInputSuccess(String des) {
        ui.evDrawText.setText(des);

    }

    @Override
    public void uploadSuccess(String data) {
        // Keeping the URL means a retry after a failed generation does not upload the same file
        // again.
        imgUrl = data;
        submitDrawImg();
    }

    @Override
    public void drawImgSuccess() {
        //成功
        refreshCount();
        // The count is refreshed first because a submit may have used one. Confirming opens the
        // works list with param_bean set to video and closes the host activity; cancelling stays
        // on this page.
        ActivityUtility.showDialog(mContext, "作品正在后台生成中，预计3分钟完成，去作品库等待？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                Params param = new Params("param_bean","video");
                ActivityUtility.switchTo(mContext, DrawImageListActivity.class,param);
                getActivity().finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void drawVipOutTime(String msg) {
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, msg, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                ActivityUtility.switchTo(mContext, VipOpenActivity.class);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    public void drawImgError(String msg) {
        //生成出错，确认后重新提交
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, msg, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The presenter passes this exact string for every failure other than exhausted
                // free uses, so confirming reruns the whole submit path, including the login and
                // count checks.
                if (msg.equals(getString(R.string.ai_draw_image_error_prompt))) {
                    ui.btnSubmit.performClick();
                }
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    private AiVideoRecommendAdapter mAdapter;

    @Override
    public void loadRecommendSuccess(List<AiDrawWorksContentBean> data) {
        ui.lyRecommend.setVisibility(View.VISIBLE);
        // A new adapter is made on each call, so a repeat load replaces the list rather than
        // appending to it.
        mAdapter = new AiVideoRecommendAdapter(mContext);
        mAdapter.add(data);
        ui.recyclerVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerVideo.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current image untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> result;
        switch (requestCode) {
            //选择图片返回
            case PictureConfig.CHOOSE_REQUEST:
                result = PictureSelector.obtainSelectorList(data);
                if (result != null && !result.isEmpty()) {
                    // Only the first pick is used. Clearing imgUrl makes the next submit upload
                    // this file rather than reuse an earlier URL.
                    imgMedia = result.get(0);
                    ui.lyImgAddPrompt.setVisibility(View.GONE);
                    imgUrl = "";
                    ViewGroup.LayoutParams layoutParams = ui.imgUpload.getLayoutParams();
                    // Fits the preview to orientation: 720×1280 fills the height and wraps the
                    // width, while 1280×720 fills the width. A square image keeps its current
                    // layout params.
                    if (imgMedia.getWidth() < imgMedia.getHeight()) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (imgMedia.getWidth() > imgMedia.getHeight()) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    ui.imgUpload.setLayoutParams(layoutParams);
                    GlideUtils.loadRadiusImage(mContext, imgMedia.getRealPath(), ui.imgUpload, 24);
                }
                break;
        }
    }

    private void initParams(AiDrawWorksContentBean aiDrawWorksContentBean) {
        // Prefills only beans whose source is img_to_video and ignores others. The remote image is
        // reused as-is, so a later submit skips the upload; the source must be non-null for this
        // comparison.
        if (aiDrawWorksContentBean.getSource().equals(AIVideoActivity.AiVideoType.img_to_video.name())) {
            imgUrl = aiDrawWorksContentBean.getImg();
            imgMedia = null;
            ui.lyImgAddPrompt.setVisibility(View.GONE);
            GlideUtils.loadRadiusImage(mContext,imgUrl,ui.imgUpload,24);
            ui.evDrawText.setText(aiDrawWorksContentBean.getBodyBean().getPrompt());
        }
    }
    /**
     * Runs on the main thread because the prefill touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AiDrawWorksContentBean aiDrawWorksContentBean) {
        //接收作品事件，回填参考图和灵感描述
        initParams(aiDrawWorksContentBean);
    }

}
