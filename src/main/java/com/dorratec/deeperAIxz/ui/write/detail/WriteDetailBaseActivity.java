/*
 * Requests an AI-written result, either by an existing chat id or from a parameter map, and shows
 * it with a typewriter effect. Each streamed chunk is appended to rawData. A 50 ms Timer moves one
 * character per tick into showData, renders it on the UI thread, and stops once everything is
 * shown and the shared loading flag in WriteCommonUtils is cleared. The same flag decides whether
 * going back asks for confirmation, and onDestroy clears it. The bottom buttons rewrite (finish),
 * copy rawData, or save rawData to a file and share it after a storage permission check.
 */
package com.dorratec.deeperAIxz.ui.write.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.bean.AiWriteFunctionContentBean;
import com.dorratec.deeperAIxz.databinding.ActivityWriteDetailBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.MarkDownUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.WriteDetailInfoBottomPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * @Description:写作AI详情结果基类
 */
public class WriteDetailBaseActivity extends SimpleActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Set inside getLayout; every other method reads it, so it is usable only after getLayout has
     * run.
     */
    private ActivityWriteDetailBinding ui;

    private AiWriteFunctionContentBean writeFunctionContentBean;

    /**
     * 展示数据
     */
    private final StringBuffer showData = new StringBuffer();

    // 接口返回的原数据
    private volatile String rawData = "";

    /**
     * Null means no reveal loop is running. It is created on the first chunk and reset to null
     * when the loop ends, so a later chunk starts a new loop.
     */
    private volatile Timer timer;

    // 当前显示的字符索引
    private int index = 0;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityWriteDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // 获取 参数
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("writeFunctionContentBean");
        HashMap<String, String> paramsMap = (HashMap<String, String>) getIntent().getSerializableExtra("param_bean");
        String paramsBeans = getIntent().getStringExtra("paramsBeans");
        // title
        ui.titleName.setText(writeFunctionContentBean.getName());
        initToolbar(ui.commonToolbar);
        ui.tvMenu.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new WriteDetailInfoBottomPopup(mContext, paramsMap, paramsBeans)));
        initButtonClick();
        // -1 marks "no id"; when an id is present, this branch wins even if a parameter map was
        // also passed.
        long chatId = getIntent().getLongExtra("id", -1);
        if (chatId != -1) {
            WriteCommonUtils.submitQuestionById(this, chatId, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String data) {
                    // Chunks only append; the reveal loop is started just when none is running.
                    rawData += data;
                    if (timer == null) {
                        timer = new Timer();
                        initTimer();
                    }
                }

                @Override
                public void onWriteOver() {

                }
            }, true);
        } else if (paramsMap != null) {
            // The progress dialog is shown only on this branch and is not dismissed in this class.
            DialogUtils.showProgress(mContext, "AI生成中...");
            WriteCommonUtils.submitQuestion(this, paramsMap, writeFunctionContentBean.getWriteType(), new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String data) {
                    rawData += data;
                    if (timer == null) {
                        timer = new Timer();
                        initTimer();
                    }
                }

                @Override
                public void onWriteOver() {

                }
            }, true);
        } else {
            // With neither an id nor parameters, nothing can be requested; confirming the popup
            // runs onBackPressed.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", this::onBackPressed));
        }
    }


    // 设置字数监听及底部按钮点击
    protected void initButtonClick() {
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts characters revealed from the raw text, including any markdown markup, not
                // the text length as rendered.
                ui.lyContent.tvNum.setText(showData.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 重写生成
        ui.lyBottom.tvRewrite.setOnClickListener(view -> {
            finish();
        });
        // 分享
        ui.lyBottom.tvShare.setOnClickListener(view -> {
            // 首先判断储存权限是否授权
            if (EasyPermissions.hasPermissions(mContext, "android.permission.READ_EXTERNAL_STORAGE") || EasyPermissions.hasPermissions(mContext, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") || EasyPermissions.hasPermissions(mContext, "android.permission.READ_MEDIA_IMAGES")) {
                WriteCommonUtils.shareFile(mContext, WriteCommonUtils.saveTextToFile(mContext, rawData, writeFunctionContentBean.getName()));
            } else {
                ActivityUtility.showDialog(mContext, getString(R.string.do_you_agree_to_save_the_data), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        //去请求权限
                        EasyPermissions.requestPermissions(new PermissionRequest.Builder((Activity) mContext, 4369, PermissionConfig.getReadPermissionArray(mContext, SelectMimeType.ofImage()))
                                .setRationale("请开始系统授权")
                                .setPositiveButtonText("允许")
                                .setNegativeButtonText("不允许")
                                .build());
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("您已拒绝授权，文件无法保存！");
                    }
                });
            }

        });
        // 复制
        ui.lyBottom.tvCopy.setOnClickListener(view -> {
            CommonUtils.copyTextToClipboard(mContext, rawData);
            ToastUtils.showShort("复制成功");
        });
    }

    private void setContent(String data) {
        // Text containing a table separator is shown unformatted while streaming and rendered once
        // at the end.
        if (data.contains("|---")) {
            ui.lyContent.tvContent.setText(data);
        } else {
            MarkDownUtils.renderMarkdown(ui.lyContent.tvContent, data);
        }
    }


    private void initTimer() {
        timer.schedule(new TimerTask() {

            // 开始打印进行处理
            @Override
            public void run() {
                if (ValidUtils.isValid(rawData) && index < rawData.length()) {
                    showData.append(rawData.charAt(index));
                    // TimerTask runs on the timer's background thread, so the view is updated on
                    // the UI thread. Each tick re-renders the whole of showData.
                    runOnUiThread(() -> {
                        setContent(showData + "");
                    });
                    index++;
                } else {
                    // The timer stops only when all text has been shown and the loading flag is
                    // cleared. The length is read again after the flag, since the last piece is
                    // appended before the flag is cleared.
                    if (!WriteCommonUtils.isIsLoading() && index >= rawData.length()) {
                        // 设置markdown格式
                        if (rawData.contains("|---")) {
                            runOnUiThread(() -> {
                                // The no-argument call renders the text already in the view, which
                                // by now holds the full response.
                                MarkDownUtils.renderMarkdown(ui.lyContent.tvContent);
                            });
                        }
                        // 结束循环
                        if (timer != null) {
                            // Cancelling from inside its own task is allowed; setting the field to
                            // null lets a later chunk start a fresh loop.
                            timer.cancel();
                            timer = null;
                        }
                    }
                }
            }
        }, 0, 50);
    }


    @Override
    public void onBackPressed() {
        // While generation is running, leaving needs confirmation; confirming finishes with
        // RESULT_OK.
        if (WriteCommonUtils.isIsLoading()) {
            ActivityUtility.showDialog(mContext, "内容正在生成中，退出将会终止生成，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // The result is set before super.onBackPressed, so the caller receives RESULT_OK.
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loop so it no longer posts updates to this screen once the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Clears the shared flag so it does not stay set after this screen is gone.
        WriteCommonUtils.setIsLoading(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions routes it to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked, so any granted request triggers a save and share.
        WriteCommonUtils.shareFile(mContext, WriteCommonUtils.saveTextToFile(mContext, rawData, writeFunctionContentBean.getName()));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the popup; an ordinary denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "您已拒绝授权，文件无法保存！", null));
        }
    }


}
