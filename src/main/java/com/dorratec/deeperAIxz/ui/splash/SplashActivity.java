/*
 * Startup screen that stores the highest installed version code, fetches a line of text for the
 * splash from the server, and then either starts a countdown or first asks for agreement consent.
 * Consent is remembered under FIRST_OPEN_INSTALL_APP. Accepting starts the countdown and declining
 * exits the app. The countdown is a chain of delayed what-1 messages on one Handler, and each tick
 * posts the next one until TIME reaches 0 and MainActivity opens. The skip label and onDestroy
 * both remove the pending tick, so a skip or exit leaves no tick that would open MainActivity
 * later.
 */
package com.dorratec.deeperAIxz.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.umeng.commonsdk.UMConfigure;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.databinding.ActivitySplashBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.AppManager;
import com.dorratec.deeperAIxz.util.AppVersionUtils;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.widgets.pop.AgreementCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class SplashActivity extends SimpleActivity {
    //当前停留的时间(s)
    private int TIME = 4;
    private ActivitySplashBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hintStatus(this);
        int versionCode = AppVersionUtils.getAppVersionCode(this);
        // Only raises the stored value, so the key ends up holding the highest version code this
        // install has run.
        if (versionCode > CommonUtils.getInt("system_app_version")) {
            CommonUtils.put("system_app_version", versionCode);
        }

        loadSplash();

        // Until the agreement popup has been accepted once, the countdown waits for onConfirm
        // instead of starting here.
        if (CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false)) {
            startTime();
        } else {
            showAgreementCenterPopup();
        }

        // The queued tick is removed first; without that, the countdown would still reach zero and
        // call switchMain a second time.
        ui.tvSwitchNow.setOnClickListener(v -> {
            handler.removeMessages(1);
            switchMain();
        });
    }

    private void startTimeLater() {
        ui.tvTime.setText(getString(R.string.skip));
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1000);
    }

    private void startTime() {
        ui.tvTime.setText(getString(R.string.skip));
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message, 1000);
    }

    private void loadSplash() {
        HttpParams params = new HttpParams("key", "init_page");
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_TEXT_TO_TYPE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // The body is a JSON string literal, decoded to plain text for tvModelText;
                // onFailed does nothing, so on failure the label is left unchanged.
                String tvModelText = gson.fromJson(response, String.class);
                ui.tvModelText.setText(tvModelText);
            }

            @Override
            public void onFailed(String message) {

            }
        }, false);
    }

    private void showAgreementCenterPopup() {
        // The popup ignores back presses and outside touches, so the user has to pick confirm or
        // cancel before anything else happens.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AgreementCenterPopup(SplashActivity.this, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        //向友盟提交隐私授权结果
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
                        startTime();
                    }

                    @Override
                    public void onCancel() {
                        AppManager.getInstance().exitApp();
                    }
                })).show();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Trace from 4: the ticks show 3s, 2s and 1s, and at 0 the label goes back to the
                // skip text and MainActivity opens, four ticks after startTime.
                TIME--;
                ui.tvTime.setText(TIME + "s");
                if (TIME > 0) {
                    // Each tick posts exactly one follow-up, which keeps a single what-1 message
                    // queued so that removeMessages(1) stops the whole countdown.
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    ui.tvTime.setText(getString(R.string.skip));
                    switchMain();
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Back finishes the splash during the countdown: its pending tick is dropped, so it neither
     * keeps the screen alive nor opens MainActivity later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
    }

    private void switchMain() {
        ActivityUtility.switchTo(mContext, MainActivity.class);
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
