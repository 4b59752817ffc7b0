/*
 * Drives a chat screen where the user asks questions by typing, by holding a button to dictate, by
 * recognising text in a photo, or with an uploaded file attached, and watches each answer type
 * itself out. A question goes through sendMessage to WriteCommonUtils.submitQuestion; streamed
 * chunks are appended to rawData, and a Timer copies one character every 30 ms into either the
 * thinking text or the answer text of the last adapter row. Auto-play cuts the stream into
 * 55-character pieces for the speech synthesizer, and audioLength counts the pieces still to be
 * spoken so ttsHandler can reset playback when the last one ends. Sessions, history pages and file
 * uploads come back through the presenter callbacks, the free-question count through
 * UserWriteCountUtils, and EventBus events replay an answer aloud or submit a question from
 * elsewhere.
 */
package com.dorratec.deeperAIxz.ui.answer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AnswerContentBean;
import com.dorratec.deeperAIxz.bean.AnswerPlayAudioBean;
import com.dorratec.deeperAIxz.bean.AnswerRecordBean;
import com.dorratec.deeperAIxz.bean.FragmentPersonRefresh;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.databinding.ActivityAnswerBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.write.UserWriteCountUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.MimeTypeUtils;
import com.dorratec.deeperAIxz.util.RecognizeService;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.UriUtils;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;
import com.dorratec.deeperAIxz.util.baidutts.BaiduSynthUtils;
import com.dorratec.deeperAIxz.util.huoshan.HAsrUtils;
import com.dorratec.deeperAIxz.widgets.BottomSmoothScroller;
import com.dorratec.deeperAIxz.widgets.pop.AnswerRecordDrawerPopup;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.VipPromptCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Implements the presenter's view callbacks (session creation, history pages, upload results) and
 * the EasyPermissions callbacks for the request made in checkPermission.
 */
public class AnswerActivity extends BaseActivity<AnswerPresenter> implements AnswerContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Next history page to request; reset to 1 when a session is picked in the drawer and
     * incremented after each loaded page.
     */
    private int recordPageIndex = 1;
    private ActivityAnswerBinding ui;
    private AnswerAdapter mAdapter;
    private UserInfoBean userInfo;
    private BottomSmoothScroller mScroller;
    private AnswerRecordDrawerPopup answerRecordDrawerPopup;
    /**
     * Server session id sent with every question; set by createAnswerSuccess or by picking a past
     * session in the drawer.
     */
    private long sessionId;
    /**
     * When true, audioInputEnd drops the recognised text. It starts true, is cleared when a press
     * begins recording, and then follows the finger position.
     */
    private boolean cancelAudio = true;
    /**
     * Sent as the think flag and makes the typing timer split the stream at the closing think tag.
     * Turning it on forces audioPlay off, and audioPlay cannot be turned on while it is set.
     */
    private boolean answerDeep = false;
    /**
     * Sent as the search flag; the toggle handlers keep it from being combined with an uploaded
     * file.
     */
    private boolean answerInternet = false;
    /**
     * When true, streamed answer text is spoken in 55-character pieces as it arrives.
     */
    private boolean audioPlay = false;

    // Hides the loading dialog and stops playback once the last queued segment has been spoken
    Handler ttsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // INIT_SUCCESS closes the progress dialog opened when the synthesizer was created.
            if (msg.what == BaiduSynthUtils.INIT_SUCCESS) {
                DialogUtils.hideProgress();
            } else if (msg.what == BaiduSynthUtils.SPEECH_FINISH && audioLength > 0) {
                try {
                    // Example: batchSpeak queued 3 pieces, so the third finish brings the count to
                    // 0 and playback state is reset half a second later.
                    if (--audioLength == 0) {
                        new Handler().postDelayed(() -> audioStop(), 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public ViewBinding getLayout() {
        // Stores the binding in ui as it is returned, so every view access below goes through this
        // one instance.
        return ui = ActivityAnswerBinding.inflate(getLayoutInflater());
    }

    @Override
    public AnswerPresenter getPresenter() {
        return new AnswerPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("智能对话");
        initToolbar(ui.commonToolbar);
        mScroller = new BottomSmoothScroller(mContext);
        mAdapter = new AnswerAdapter(mContext);
        // Seeds the list with one blank row so the adapter has an entry before any history or
        // question is added.
        mAdapter.update(new ArrayList<>(Collections.singleton(new AnswerContentBean())));
        ui.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerView.setAdapter(mAdapter);
        // Paging and pull-to-refresh start off; loadRecordSuccess enables pull-to-refresh and
        // loadError disables it again.
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(false);
        // Picking a past session clears the rows, restarts paging at page 1 and loads that
        // session's records, which arrive in loadRecordSuccess.
        answerRecordDrawerPopup = new AnswerRecordDrawerPopup(mContext, bean -> {
            recordPageIndex = 1;
            mAdapter.refreshCreateAdapter();
            sessionId = bean.getId();
            mPresenter.loadRecord(mContext, sessionId, recordPageIndex);
        });
        // isDestroyOnDismiss(false) keeps the same drawer instance across openings, which is why
        // it is built once above.
        ui.tvRecord.setOnClickListener(v -> new XPopup.Builder(mContext)
                .isDestroyOnDismiss(false)
                .popupPosition(PopupPosition.Right) // 右边
                .asCustom(answerRecordDrawerPopup)
                .show());

        // Confirming clears the rows and asks the presenter for a fresh session id; the button
        // stays hidden until an answer finishes or history loads.
        ui.lyAnswerCreate.setOnClickListener(v ->
                ActivityUtility.showDialog(mContext, "需要新建会话吗？\n来发起新话题聊天吧", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mAdapter.refreshCreateAdapter();
                        mPresenter.createAnswer(mContext);
                        ui.lyAnswerCreate.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        // Stop leaves the answer where it is: the shared loading flag is cleared, timerEnable
        // false keeps later chunks from restarting the timer, and the typed text is not given the
        // final updateAnswerContent call with showOpera that a normal finish makes.
        ui.imgStop.setOnClickListener(v -> {
            WriteCommonUtils.setIsLoading(false);
            timerEnable = false;
            setTimerStatus(false);
            if (audioPlay)
                audioStop();
            ui.imgStop.setVisibility(View.GONE);
        });
        ui.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the send button in place of the menu button while the field has text
                // (state 1), and the menu button when it is empty (state 0).
                updateViewStatus(!TextUtils.isEmpty(s) ? 1 : 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Auto-play is refused in deep mode and needs VIP; other users get the upgrade prompt.
        ui.lyPlayOpera.setOnClickListener(v -> {
            if (answerDeep) {
                showError("深度思考模式下，无法开启自动播报！！");
            } else if (userInfo.isVip()) {
                audioPlay = !audioPlay;
                setAudioPlayStatus();
                if (audioPlay)
                    showError("已开启自动播报！！");
            } else ActivityUtility.showDialog(mContext, new VipPromptCenterPopup(mContext, new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                }

                @Override
                public void onCancel() {
                }
            }));
        });
        // Switching to voice input (state 4) is VIP-only.
        ui.imgAudio.setOnClickListener(v -> {
            if (userInfo.isVip()) updateViewStatus(4);
            else ActivityUtility.showDialog(mContext, new VipPromptCenterPopup(mContext, new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                }

                @Override
                public void onCancel() {
                }
            }));
        });
        ui.imgTextInput.setOnClickListener(v -> updateViewStatus(5));
        // Opens or closes the attachment menu according to its current visibility, unless an
        // answer is still streaming.
        ui.imgOpera.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading())
                showError(getString(R.string.ai_generated_please_try_again_later));
            else
                updateViewStatus(ui.lyOperaMenu.getVisibility() == View.GONE ? 2 : 3);
        });

        // startInput runs the recording animation that setViewUi installed on the press;
        // audioInputEnd sends the recognised text only if it is valid and the press did not end in
        // a cancel.
        asrUtils = HAsrUtils.getInstance((Activity) mContext, new HAsrUtils.OnAudioOver() {
            @Override
            public void startInput() {
                // The drawable is null once setViewUi has cleared it after a release, so a late
                // callback starts nothing.
                if (null != ui.imgLoad.getDrawable())
                    ((AnimationDrawable) ui.imgLoad.getDrawable()).start();
            }

            //音频识别结束
            @Override
            public void audioInputEnd(String text) {
                if (ValidUtils.isValid(text) && !cancelAudio) sendMessage(text);
            }

        });

        // Hold-to-talk: down starts recording after the permission check, up stops and lets the
        // text be sent, cancel stops and discards it, and move flags a cancel while the finger is
        // above the button.
        ui.btnAudioInput.setOnTouchListener((v, event) -> {
            // While an answer streams, every event of the press shows the wait message and is left
            // unconsumed.
            if (WriteCommonUtils.isIsLoading()) {
                showError(getString(R.string.ai_generated_please_try_again_later));
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Without permission, checkPermission shows its prompt and returns false, so this
                // press records nothing and the user must press again after granting access.
                if (checkPermission()) {
                    cancelAudio = false;
                    asrUtils.recordBtnTouchDown();
                    setViewUi(v, true);
                }

                // Returning true marks the event consumed, so the button's own touch handling does
                // not run for it.
                return true;

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                asrUtils.recordBtnTouchUp();
                setViewUi(v, false);

            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The recording stops as on ACTION_UP, but its text is dropped.
                cancelAudio = true;
                asrUtils.recordBtnTouchUp();
                setViewUi(v, false);

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Touch coordinates are relative to the button, so a negative y means the finger
                // is above its top edge; sliding back down clears the cancel.
                cancelAudio = event.getY() < 0;
                setAudioCancelUi(cancelAudio, false);
            } else
                return false;

            return true;
        });
        // Deep mode can only change between answers. Its background, icon and text colour follow
        // answerDeep, and enabling it switches auto-play off with a notice.
        ui.lyDeepView.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading())
                showError(getString(R.string.ai_generated_please_try_again_later));
            else {
                answerDeep = !answerDeep;
                ui.lyDeepView.setBackground(ContextCompat.getDrawable(mContext, answerDeep ? R.drawable.res_answer_deep_selector : R.drawable.res_answer_deep_normal));
                GlideUtils.loadLocalImage(mContext, answerDeep ? R.mipmap.icon_answer_deep_open : R.mipmap.icon_answer_deep_close, ui.imgDeep);
                ui.tvDeep.setTextColor(ContextCompat.getColor(mContext, answerDeep ? R.color.text_answer_deep_sel : R.color.text_answer_deep_nor));
                if (answerDeep) {
                    if (audioPlay) {
                        audioPlay = false;
                        setAudioPlayStatus();
                        showError("已启用深度思考模式，语音自动播报自动关闭！！");
                    } else showError("已启用深度思考模式，思考时间将会变长，提问后请耐心等待！！");
                }
            }
        });
        // Web search is refused while a file id is held. fileId leaves -1 only after an upload
        // succeeds, so a file still uploading does not block it. Turning search on also closes the
        // menu.
        ui.lyInternetView.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading())
                showError(getString(R.string.ai_generated_please_try_again_later));
            else {
                if (fileId != -1) {
                    ToastUtils.showShort("删除文件后才可以开启联网搜索");
                    return;
                }
                answerInternet = !answerInternet;
                ui.lyInternetView.setBackground(ContextCompat.getDrawable(mContext, answerInternet ? R.drawable.res_answer_deep_selector : R.drawable.res_answer_deep_normal));
                GlideUtils.loadLocalImage(mContext, answerInternet ? R.mipmap.icon_answer_internet_open : R.mipmap.icon_answer_internet_close, ui.imgInternet);
                ui.tvInternet.setTextColor(ContextCompat.getColor(mContext, answerInternet ? R.color.text_answer_deep_sel : R.color.text_answer_deep_nor));
                if (answerInternet)
                    updateViewStatus(3);
            }
        });
        // Sends the typed text for logged-in users when no answer is streaming and the field is
        // not empty.
        ui.btnSend.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                if (WriteCommonUtils.isIsLoading())
                    showError(getString(R.string.ai_generated_please_try_again_later));
                else if (TextUtils.isEmpty(ui.etText.getText().toString()))
                    showError("请输入问题");
                else
                    sendMessage(ui.etText.getText().toString());
            }
        });

        // The synthesizer is created once; the progress dialog opened here is closed by ttsHandler
        // on INIT_SUCCESS.
        if (baiduSynthUtils == null) {
            baiduSynthUtils = BaiduSynthUtils.getInstance(mContext, ttsHandler);
            DialogUtils.showProgress(mContext, "数据加载中...");
        }

        // Camera recognition needs VIP and an OCR access token from initAccessToken; hasGotToken
        // stays false if that request failed.
        ui.lyCameraInput.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading())
                showError(getString(R.string.ai_generated_please_try_again_later));
            else if (userInfo.isVip()) {
                if (hasGotToken)
                    ActivityUtility.openCamera((Activity) mContext, true);
                else
                    showError("图片识别未初始化，暂时无法使用");
            } else
                ActivityUtility.showDialog(mContext, new VipPromptCenterPopup(mContext, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        });
        // Same gates as the camera button, then opens the image picker through
        // ActivityUtility.switchToImg.
        ui.lyImageInput.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading())
                showError(getString(R.string.ai_generated_please_try_again_later));
            else if (userInfo.isVip()) {
                if (hasGotToken)
                    ActivityUtility.switchToImg((Activity) mContext, 1, new ArrayList<>(), true);
                else
                    showError("图片识别未初始化，暂时无法使用");
            } else
                ActivityUtility.showDialog(mContext, new VipPromptCenterPopup(mContext, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        });
        // Files cannot be attached with web search on. VIP users get the system document picker
        // limited to the types from MimeTypeUtils, under request code 274, which onActivityResult
        // checks.
        ui.lyFileInput.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading())
                showError(getString(R.string.ai_generated_please_try_again_later));
            else if (answerInternet) {
                showError("联网搜索不支持上传文件");
            } else if (userInfo.isVip()) {
                Intent intent_file = new Intent(Intent.ACTION_GET_CONTENT);
                intent_file.setType("*/*");
                intent_file.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypeUtils.getMimeType());
                intent_file.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent_file, 274);
            } else
                ActivityUtility.showDialog(mContext, new VipPromptCenterPopup(mContext, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        });
        // Clearing fileUri and fileId together re-allows web search and lets sendMessage pass its
        // upload check; a removal during an upload also makes uploadFileSuccess discard the
        // returned id.
        ui.imgFileRemove.setOnClickListener(v -> {
            if (WriteCommonUtils.isIsLoading())
                showError(getString(R.string.ai_generated_please_try_again_later));
            else {
                ui.lyFileInfo.setVisibility(View.GONE);
                ui.tvFileName.setText("");
                ui.tvFileFormat.setText("");
                fileUri = null;
                fileId = -1;
            }
        });
        // Requests the OCR token and a new session; createAnswerSuccess stores the session id that
        // questions are sent with.
        initAccessToken();
        mPresenter.createAnswer(mContext);
    }

    /**
     * Set only by a successful OCR token request; gates the camera and gallery buttons.
     */
    private boolean hasGotToken = false;

    private void initAccessToken() {
        // Only a success flag is kept from this callback; an error leaves hasGotToken false.
        OCR.getInstance(getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
    }

    /**
     * Pieces handed to the synthesizer that have not yet reported SPEECH_FINISH; audioStop resets
     * it to 0.
     */
    private int audioLength = 0;

    /**
     * Queues one piece of speech and counts it, so ttsHandler knows when the last piece ends; does
     * nothing before the synthesizer exists.
     */
    public void startAudioPlay(String content) {
        if (baiduSynthUtils != null) {
            audioLength += 1;
            baiduSynthUtils.speak(content);
        }
    }

    /**
     * Resets all playback state: stops the synthesizer, drops the pending count, turns off the
     * playing row's indicator and marks no row as playing.
     */
    private void audioStop() {
        if (baiduSynthUtils != null) baiduSynthUtils.stop();
        audioLength = 0;
        mAdapter.setPlayViewStatus(audioPlayPosition, false);
        audioPlayPosition = -1;
    }

    /**
     * Refreshes the auto-play icon, label and colour from audioPlay; called after each change of
     * that flag.
     */
    private void setAudioPlayStatus() {
        GlideUtils.loadLocalImage(mContext, audioPlay ? R.mipmap.icon_answer_play_open : R.mipmap.icon_answer_play_close, ui.imgPlayOpera);
        ui.tvPlayOpera.setText(getString(audioPlay ? R.string.open : R.string.close));
        ui.tvPlayOpera.setTextColor(ContextCompat.getColor(mContext, audioPlay ? R.color.text_answer_deep_sel : R.color.colorTitle));
    }

    //0是没有内容的情况，1是有内容的情况，2是菜单打开，3是菜单关闭，4是切换语音输入界面，5是切换文字输入界面
    private void updateViewStatus(int type) {
        // Each case animates its container after the visibility change; 2 and 3 only touch the
        // menu, while 4 also closes the menu when switching to voice input.
        switch (type) {
            case 0:
                ui.imgOpera.setVisibility(View.VISIBLE);
                ui.btnSend.setVisibility(View.GONE);
                beginDelayedTransition(ui.lySendParent);
                break;
            case 1:
                ui.imgOpera.setVisibility(View.GONE);
                ui.btnSend.setVisibility(View.VISIBLE);
                beginDelayedTransition(ui.lyAnswerParent);
                break;
            case 2:
                ui.lyOperaMenu.setVisibility(View.VISIBLE);
                beginDelayedTransition(ui.lyAnswerParent);
                break;
            case 3:
                ui.lyOperaMenu.setVisibility(View.GONE);
                beginDelayedTransition(ui.lyAnswerParent);
                break;
            case 4:
                ui.lyInputView.setVisibility(View.GONE);
                ui.lyAudioView.setVisibility(View.VISIBLE);
                ui.lyOperaMenu.setVisibility(View.GONE);
                beginDelayedTransition(ui.lyBottomContainer);
                break;
            case 5:
                ui.lyInputView.setVisibility(View.VISIBLE);
                ui.lyAudioView.setVisibility(View.GONE);
                beginDelayedTransition(ui.lySendParent);

                break;
        }

    }

    /**
     * Switches the bottom bar and the hold-to-talk button passed in between the recording look and
     * the idle look.
     */
    private void setViewUi(View view, boolean recording) {
        Button btn = (Button) view;
        if (recording) {
            ui.tvAudioPrompt.setVisibility(View.VISIBLE);
            ui.imgLoad.setVisibility(View.VISIBLE);
            ui.imgTextInput.setVisibility(View.GONE);
            ui.lyDeepParent.setVisibility(View.GONE);
            // A fresh animation drawable is installed on each press; startInput starts it once
            // recording begins.
            ui.imgLoad.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.write_audio_input));
            btn.setBackgroundResource(R.drawable.res_write_audio_input_send_bg);
            btn.setText("");
        } else {
            ui.tvAudioPrompt.setVisibility(View.GONE);
            ui.imgLoad.setVisibility(View.GONE);
            ui.imgTextInput.setVisibility(View.VISIBLE);
            ui.lyDeepParent.setVisibility(View.VISIBLE);
            // Stops and removes the recording animation, so a late startInput finds no drawable.
            if (null != ui.imgLoad.getDrawable())
                ((AnimationDrawable) ui.imgLoad.getDrawable()).stop();
            ui.imgLoad.setImageDrawable(null);
            // isLeave true resets the prompt text without touching the button background, which
            // the next line sets to the idle look.
            setAudioCancelUi(false, true);
            btn.setBackgroundResource(R.drawable.res_write_audio_input_normal_bg);
            btn.setText(getString(R.string.long_click_speak));
        }
        beginDelayedTransition(ui.lyBottomContainer);

    }

    /**
     * cancel shows the release-to-cancel prompt and background; otherwise the normal prompt is
     * shown, and the recording background is restored unless the button is being reset to idle.
     */
    private void setAudioCancelUi(boolean cancel, boolean isLeave) {
        if (cancel) {
            ui.tvAudioPrompt.setText(getString(R.string.release_and_cancel));
            ui.tvAudioPrompt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.text_color6));
            ui.btnAudioInput.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.res_write_audio_input_send_cancel_bg));
        } else {
            ui.tvAudioPrompt.setText(getString(R.string.touch_up_cancel));
            ui.tvAudioPrompt.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.colorContent));
            if (!isLeave)
                ui.btnAudioInput.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.res_write_audio_input_send_bg));
        }
    }

    /**
     * Animates the next layout changes inside the given container over 300 ms.
     */
    private void beginDelayedTransition(ViewGroup view) {
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(300);
        TransitionManager.beginDelayedTransition(view, autoTransition);
    }

    /**
     * Sends one question and prepares the rows, buffers and timer state to receive its streamed
     * answer.
     */
    private void sendMessage(String question) {
        // Only a count of exactly 0 blocks; -1 and positive values pass. count holds 0 until the
        // first loadCount result arrives.
        if (count == 0) {
            ToastUtils.showShort("免费次数已经用完啦");
            ActivityUtility.switchTo(mContext, VipOpenActivity.class);
        } else if (fileUri != null && fileId == -1) {
            ToastUtils.showShort("文件上传中..");
        } else {
            ui.etText.setText("");
            // The previous answer may still be typing out after its stream ended: it is shown whole,
            // with its final render, before the buffers below start the next one.
            if (timer != null) {
                setTimerStatus(false);
                String raw = rawData.toString();
                // thinkEnd splits the raw text. With deep mode off it is 0 and everything is
                // answer. In deep mode, for raw text "abc</think>hi" it is 3 + 8 = 11, so
                // "abc</think>" goes to the thinking text and "hi" to the answer; with no closing
                // tag yet, everything is thinking and the answer part is empty.
                int thinkEnd = !answerDeep ? 0 : raw.contains(deepEndText) ? raw.indexOf(deepEndText) + deepEndText.length() : raw.length();
                if (thinkEnd > 0)
                    updateAnswerContent(true, raw.substring(0, thinkEnd));
                updateAnswerContent(false, raw.substring(thinkEnd), true);
            }
            // The question row (type 0) carries the attached file name from the label, and an
            // empty answer row (type 1) becomes the last row, which updateAnswerContent always
            // writes into.
            mAdapter.getDataSet().add(new AnswerContentBean(question, 0, ui.tvFileName.getText().toString()));
            mAdapter.getDataSet().add(new AnswerContentBean(1, ""));
            mAdapter.postChange();
            smoothScrollToPosition(mAdapter.getItemCount());
            // Fresh buffers and index for the new answer; timerEnable lets the first chunk start
            // the typing timer, and audioStop ends any speech still playing.
            rawData = new StringBuffer();
            showData = new StringBuffer();
            deepContent = new StringBuffer();
            autoPlayAudioContent = new StringBuffer();
            index = 0;
            timerEnable = true;
            audioStop();
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("question", question);
            paramsMap.put("sessionId", String.valueOf(sessionId));
            paramsMap.put("think", answerDeep);
            paramsMap.put("search", answerInternet);
            // The file id goes out with this question only; setFileStatus(1) then clears the
            // attachment so the next question is sent without it.
            if (fileUri != null && fileId != -1) {
                paramsMap.put("fileId", fileId);
                setFileStatus(1);
            }
            ui.imgStop.setVisibility(View.VISIBLE);
            // Each chunk is appended to rawData and, if needed, starts the typing timer; the end
            // of the stream arrives in onWriteOver.
            WriteCommonUtils.submitQuestion((Activity) mContext, paramsMap, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String result) {
                    rawData.append(result);
                    if (audioPlay) {
                        // The first chunk with auto-play on marks the last row, the answer being
                        // streamed, as the row playing.
                        if (audioPlayPosition == -1)
                            audioPlayPosition = (mAdapter.getItemCount() - 1);
                        autoPlayAudioContent.append(result);
                        // Speech goes out in 55-character pieces and the rest is kept: with 40
                        // characters buffered and a 30-character chunk the buffer holds 70, the
                        // first 55 are spoken and 15 remain. Only one piece is cut per chunk, so a
                        // long chunk can leave more than 55 buffered for the next call.
                        if (autoPlayAudioContent.length() >= 55) {
                            mAdapter.setPlayViewStatus(audioPlayPosition, true);
                            startAudioPlay(autoPlayAudioContent.toString().substring(0, 55));
                            autoPlayAudioContent = new StringBuffer(autoPlayAudioContent.toString().substring(55));
                        }
                    }
                    // Starts the 30 ms typing timer only if none is running and Stop has not been
                    // pressed for this answer.
                    setTimerStatus(true);
                }

                @Override
                public void onWriteOver() {
                    // Once the stream ends, the new-session button returns, any text left in the
                    // speech buffer is spoken and the free count is reloaded.
                    ui.lyAnswerCreate.setVisibility(View.VISIBLE);
                    if (audioPlay && ValidUtils.isValid(autoPlayAudioContent))
                        startAudioPlay(autoPlayAudioContent.toString());
                    loadFreeCount();
                }
            }, HttpApi.BASE_URL + HttpApi.AI_ANSWER_STREAM);
        }
    }

    /**
     * Text received for auto-play but not yet handed to the synthesizer.
     */
    private StringBuffer autoPlayAudioContent = new StringBuffer();


    /**
     * Typing timer; non-null while an answer is being revealed, which onGetEventBus also uses to
     * refuse replay.
     */
    private Timer timer;
    /**
     * Cleared by Stop so new chunks do not restart the timer; set again by each sendMessage.
     */
    private boolean timerEnable = false;
    /**
     * Answer text revealed so far.
     */
    private StringBuffer showData = new StringBuffer();
    /**
     * Everything streamed for the current answer.
     */
    private StringBuffer rawData = new StringBuffer();
    /**
     * Closing tag that separates thinking from answer in deep mode.
     */
    private final String deepEndText = "</think>";
    /**
     * Thinking text revealed so far, including the closing tag itself.
     */
    private StringBuffer deepContent = new StringBuffer();
    /**
     * Index in rawData of the next character to reveal.
     */
    private int index = 0;

    /**
     * Opening does nothing while a timer runs or after Stop; closing cancels and drops the timer
     * so the next open creates a new one.
     */
    private void setTimerStatus(boolean open) {
        if (open) {
            if (timerEnable && timer == null) {
                timer = new Timer();
                initTimer();
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

        }
    }

    /**
     * Each tick, every 30 ms on the timer's own thread, reveals one character of rawData into the
     * thinking or answer text of the last row.
     */
    private void initTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // When every received character is shown, the timer keeps ticking until the stream
                // is no longer loading, then stops itself and gives the answer its final render.
                if (ValidUtils.isValid(rawData) && index < rawData.length()) {
                    if (answerDeep) {
                        // In deep mode, characters before the end of the closing tag go to the
                        // thinking text and the rest to the answer; until the tag has arrived,
                        // every character counts as thinking.
                        if (rawData.toString().contains(deepEndText)) {
                            int thinkEndIndex = rawData.toString().indexOf(deepEndText) + deepEndText.length();
                            if (index < thinkEndIndex) {
                                deepContent.append(rawData.charAt(index));
                                updateAnswerContent(true, deepContent.toString());
                            } else {
                                showData.append(rawData.charAt(index));
                                updateAnswerContent(false, showData.toString());
                            }
                        } else {
                            deepContent.append(rawData.charAt(index));
                            updateAnswerContent(true, deepContent.toString());
                        }
                    } else {
                        showData.append(rawData.charAt(index));
                        updateAnswerContent(false, showData.toString());
                    }
                    // Scrolls at indices 0, 19, 38 and so on, rather than on every character, on
                    // the UI thread like the text updates.
                    if (index % (19) == 0)
                        runOnUiThread(() -> smoothScrollToPosition(mAdapter.getItemCount()));
                    index++;
                } else if (!WriteCommonUtils.isIsLoading())
                    runOnUiThread(() -> {
                        // The final render passes showOpera, which updateAnswerContent routes to
                        // the answer text.
                        setTimerStatus(false);
                        ui.imgStop.setVisibility(View.GONE);
                        updateAnswerContent(false, showData.toString(), true);
                    });
            }
        }, 0, 30);
    }

    /**
     * Writes into the last row, the answer being streamed; both versions post to the UI thread
     * because the typing timer calls them from its own thread.
     */
    private void updateAnswerContent(boolean isThink, String content) {
        updateAnswerContent(isThink, content, false);
    }

    private void updateAnswerContent(boolean isThink, String content, boolean showOpera) {
        runOnUiThread(() -> {
            // showOpera always selects the answer branch, even with isThink set, so the thinking
            // text is only written while typing.
            if (isThink && !showOpera) {
                mAdapter.getDataSet().get(mAdapter.getDataSet().size() - 1).setThink(content);
                mAdapter.setThinkText((mAdapter.getDataSet().size() - 1), content);

            } else {
                mAdapter.getDataSet().get(mAdapter.getDataSet().size() - 1).setContent(content);
                mAdapter.setQuestionText((mAdapter.getDataSet().size() - 1), content, showOpera);
            }
        });
    }


    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Later questions are sent within this session.
     */
    @Override
    public void createAnswerSuccess(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Builds a question row and an answer row for each non-null record, walking the page from its
     * last record to its first; an empty or all-null page leaves the rows as they are.
     */
    @Override
    public void loadRecordSuccess(List<AnswerRecordBean> list, int page) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        recordPageIndex++;
        List<AnswerContentBean> createList = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            AnswerRecordBean answerRecordBean = list.get(i);
            if (answerRecordBean != null) {
                // The record's file field holds JSON; only its filename is shown on the question
                // row.
                AnswerRecordBean.AnswerFile answerFile = ValidUtils.isValid(answerRecordBean.getFile()) ? new Gson().fromJson(answerRecordBean.getFile(), AnswerRecordBean.AnswerFile.class) : null;
                createList.add(new AnswerContentBean(answerRecordBean.getQuestion(), 0, answerFile != null ? answerFile.getFilename() : ""));
                createList.add(new AnswerContentBean(1, answerRecordBean.getAnwser(), answerRecordBean.getThink()));
            }
        }
        if (!createList.isEmpty()) {
            mAdapter.refreshCreateAdapter(createList);
            ui.lyAnswerCreate.setVisibility(View.VISIBLE);
        }
        smoothScrollToPosition(mAdapter.getItemCount());
        // After a page loads, paging stays off and pull-to-refresh is enabled.
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(true);
    }

    /**
     * Aims the shared bottom scroller at the item count, one past the last adapter index, and
     * starts it.
     */
    private void smoothScrollToPosition(int position) {
        mScroller.setTargetPosition(position);
        Objects.requireNonNull(ui.recyclerView.getLayoutManager()).startSmoothScroll(mScroller);
    }

    @Override
    public void loadError(String message) {
        ui.recyclerView.loadMoreComplete();
        ui.recyclerView.refreshComplete();
        ui.recyclerView.setNoMore(true);
        ui.recyclerView.setPullRefreshEnabled(false);
    }

    /**
     * Static, so it outlives this activity; holds the index of the row whose speech is playing, or
     * -1.
     */
    public static int audioPlayPosition = -1;

    /**
     * Replay request from a row: refused while an answer is still typing, an upgrade prompt for
     * non-VIP users, otherwise toggles speech for that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetEventBus(AnswerPlayAudioBean answerPlayAudioBean) {
        if (timer != null) {
            showError(getString(R.string.ai_generated_please_try_again_later));
        } else if (userInfo.isVip()) {
            // A different row stops the current playback first, leaving audioPlayPosition at -1 so
            // the new row starts below; tapping the row already playing reaches the stop branch
            // instead. Example: row 3 playing, tapping row 5 starts 5; tapping 3 again stops it.
            if (audioPlayPosition != answerPlayAudioBean.getPosition())
                audioStop();
            if (baiduSynthUtils != null) {
                if (audioPlayPosition != -1) {
                    audioStop();
                } else {
                    baiduSynthUtils.stop();
                    audioPlayPosition = answerPlayAudioBean.getPosition();
                    // batchSpeak returns how many pieces it queued, which becomes the count
                    // ttsHandler waits on.
                    audioLength = baiduSynthUtils.batchSpeak(mAdapter.getItem(audioPlayPosition).getContent());
                    mAdapter.setPlayViewStatus(audioPlayPosition, true);
                }
            }
        } else {
            ActivityUtility.showDialog(mContext, new VipPromptCenterPopup(mContext, new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                }

                @Override
                public void onCancel() {
                }
            }));
        }
    }

    /**
     * Refreshes the free count and user data each time the screen returns, such as after the VIP
     * page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadFreeCount();
    }

    /**
     * Remaining free questions from UserWriteCountUtils; 0 blocks sendMessage and -1 hides the
     * counter.
     */
    private int count = 0;

    /**
     * userInfo is read synchronously at the end of this method and again when the count arrives.
     */
    private void loadFreeCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                AnswerActivity.this.count = count;
                userInfo = CommonUtils.getLoginData();
                if (AnswerActivity.this.count == -1) {
                    ui.tvAnswerCount.setVisibility(View.GONE);
                } else {
                    ui.tvAnswerCount.setVisibility(View.VISIBLE);
                    ui.tvAnswerCount.setText(UserWriteCountUtils.getCountFormat(AnswerActivity.this.count));
                }
            }

            @Override
            public void loadCountError(String error) {
            }
        });
        userInfo = CommonUtils.getLoginData();
    }

    /**
     * On a login event the rows are reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetEventBus(FragmentPersonRefresh fragmentPersonRefresh) {
        if (fragmentPersonRefresh.login) {
            mAdapter.refreshCreateAdapter();
        }
    }

    /**
     * Submits a question received from elsewhere, unless an answer is streaming.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onGetEventBus(LocalVo localVo) {

        if (WriteCommonUtils.isIsLoading())
            showError(getString(R.string.ai_generated_please_try_again_later));
        else sendMessage(localVo.getString());
    }

    /**
     * Clears the shared streaming flag and releases both timers and both speech engines.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WriteCommonUtils.setIsLoading(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (uploadTimer != null) uploadTimer.cancel();
        if (asrUtils != null) asrUtils.uninitEngine();
        if (baiduSynthUtils != null) baiduSynthUtils.onDestroy();
        // Playback ends with the screen; the static position must not mark a row of the next one
        // as playing when its rows are bound.
        audioPlayPosition = -1;
    }

    //开始录音 音频权限必须被给
    public boolean checkPermission() {
        // Prompts only when none of the three storage or image permissions is held, or recording
        // is not; the request uses code 4369, and false is returned so the current press does not
        // record.
        if ((ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) ||
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(new ConfirmCancelCenterPopup(mContext,
                    getString(R.string.camera_and_audio_do_you_agree_to_save_the_data),
                    new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            EasyPermissions.requestPermissions(new PermissionRequest.Builder((Activity) mContext, 4369, HAsrUtils.getReadAndAudioPermissionArray(mContext, SelectMimeType.ofImage()))
                                    .setRationale("请开始系统授权")
                                    .setPositiveButtonText("允许")
                                    .setNegativeButtonText("不允许")
                                    .build());
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showShort("您已拒绝授权，该功能无法开启！");
                        }
                    })).show();
            return false;
        }

        return true;
    }

    /**
     * Forwards the system result to EasyPermissions, which reports back through
     * onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        showError("已开启语音授权，可以语音输入啦！！");

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the dialog; after an ordinary denial the prompt appears
        // again on the next press.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "您已拒绝授权，无法使用语音输入！", null));
        }
    }

    private HAsrUtils asrUtils;
    private BaiduSynthUtils baiduSynthUtils;
    /**
     * Simulated upload percentage shown while waiting for the presenter; it stops rising at 99.
     */
    private int progress;
    /**
     * Server id of the uploaded file; -1 while nothing is attached or the upload has not
     * succeeded.
     */
    private long fileId = -1;
    /**
     * The chosen file; non-null together with fileId -1 means it is still uploading or failed.
     */
    private Uri fileUri;
    /**
     * Drives the simulated progress label; cancelled on success, error, a new pick or destroy.
     */
    private Timer uploadTimer;

    /**
     * Non-OK results are ignored. Image picks go through text recognition and are appended to the
     * input field; document picks are size-checked and then uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片选择结果回调
            // Only the first selected item is used.
            LocalMedia localMedia = PictureSelector.obtainSelectorList(data).get(0);
            if (localMedia != null) {
                DialogUtils.showProgress(mContext, "内容识别中...");
                RecognizeService.recGeneralBasic(getApplicationContext(), CommonUtils.getForLocalMediaPath(localMedia).getPath(),
                        result -> {
                            if (!TextUtils.isEmpty(result)) {
                                // Recognised text is appended to whatever is already typed, which
                                // also fires the watcher that shows the send button.
                                ui.etText.setText(ui.etText.getText() + result);
                            }
                            DialogUtils.hideProgress();
                        });
            }
        } else if (requestCode == 274) {
            Uri selectedUri = data.getData();
            // Text files over 1048576 bytes (1 MiB) are refused; other types are judged by
            // UriUtils.checkFileSize.
            if (UriUtils.checkFileIsTxt(mContext, selectedUri) && UriUtils.getFileSize(mContext, selectedUri) > 1048576L) {
                showError("txt文件不能大于1M，请重新选择文件");
            } else if (!UriUtils.checkFileSize(mContext, selectedUri)) {
                showError("文件大小超出限制，请重新选择文件");
            } else {
                // fileUri is set before setFileStatus(0) and uploadFile, which both read it.
                fileUri = selectedUri;
                setFileStatus(0);
                uploadFile(UriUtils.getFileName(mContext, fileUri));
            }

        }

    }


    /**
     * 0 shows the file bar with the file name while uploading; 1 clears the attachment and its
     * labels.
     */
    private void setFileStatus(int type) {
        switch (type) {
            case 0://文件上传中
                ui.lyFileInfo.setVisibility(View.VISIBLE);
                ui.tvFileName.setText(UriUtils.getFileName(mContext, fileUri));

                break;
            case 1://文件删除
                ui.lyFileInfo.setVisibility(View.GONE);
                ui.tvFileName.setText("");
                ui.tvFileFormat.setText("");
                fileUri = null;
                fileId = -1;
                break;
        }
    }


    private void uploadFile(String name) {
        progress = 0;
        // A file picked while another uploads replaces its progress timer.
        if (uploadTimer != null) uploadTimer.cancel();
        uploadTimer = new Timer();
        uploadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks every 100 ms on the timer thread: progress goes 0, 3, ..., 96, 99 and then
                // stays at 99 until the presenter answers, with the label updated on the UI
                // thread.
                runOnUiThread(() -> ui.tvFileFormat.setText("上传中.." + progress + "%"));
                if (progress < 99) {
                    progress += 3;
                }
            }
        }, 0, 100);
        HttpParams params = new HttpParams();
        // The picked content is turned into a file with the given name and sent as the single file
        // part.
        params.putFileParams("file", Collections.singletonList(UriUtils.getFileFromUri(mContext, fileUri, name)));
        mPresenter.uploadFile(mContext, params);
    }

    @Override
    public void uploadFileSuccess(long fileId) {
        // Stops the progress ticker before anything else, even when the result is then discarded.
        uploadTimer.cancel();
        // A file removed while it uploaded keeps no id.
        if (fileUri == null) return;
        this.fileId = fileId;
        // The size label written next replaces the 100% text, so the bar ends up showing the file
        // size.
        ui.tvFileFormat.setText("上传中..100%");
        ui.tvFileFormat.setText(UriUtils.getFileSizeFormat(mContext, fileUri));
    }

    @Override
    public void uploadFileError(String error) {
        // fileUri stays set with fileId -1, so sendMessage holds questions back until the file is
        // removed; an empty error shows a default failure text.
        if (uploadTimer != null) uploadTimer.cancel();
        ui.tvFileFormat.setText(TextUtils.isEmpty(error) ? "解析失败" : error);
    }

}
