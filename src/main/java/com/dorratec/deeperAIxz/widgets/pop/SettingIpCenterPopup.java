/*
 * Dialog for switching the server environment. On confirm it reads the checked radio button,
 * writes a matching pair of base URLs into HttpApi's static fields, shows a short toast, notifies
 * the optional ConfirmListener and dismisses. Because the fields are static, the new values are
 * seen by any code that reads them afterwards.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmListener;

public class SettingIpCenterPopup extends CenterPopupView {
    private ConfirmListener mConfirmListener;

    public SettingIpCenterPopup(Context context, ConfirmListener confirmListener) {
        super(context);
        this.mConfirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_ip_setting_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The checked state is read inside the click handler rather than here. This way the
        // handler sees whichever button is checked at the moment confirm is pressed.
        RadioGroup radioGroup = findViewById(R.id.radio_group);

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_bd) {
                    HttpApi.BASE_URL = "http://192.168.1.88:8081";
                    HttpApi.BASE_WEB_LOGIN_URL = "http://192.168.1.47:8080/applogin.html";
                } else {
                    HttpApi.BASE_URL = "https://api.server.example/rest";
                    HttpApi.BASE_WEB_LOGIN_URL = "https://api.server.example/dslogin.html";
                }
                ToastUtils.showShort("环境已切换");

                if (mConfirmListener != null)
                    mConfirmListener.onConfirm();
                dismiss();
            }
        });

    }
}
