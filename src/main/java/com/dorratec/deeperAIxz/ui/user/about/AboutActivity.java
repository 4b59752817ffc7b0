/*
 * Shows the app version, links to the two agreement pages and the contact screen, and displays
 * model details fetched through AboutPresenter. Clicking the version row asks the presenter for an
 * update check, whose result comes back through updateVersionSuccess or showError. The result of
 * loadModel comes back through loadModelSuccess. The model request is sent once, at the end of
 * setup.
 */
package com.dorratec.deeperAIxz.ui.user.about;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.databinding.ActivityAboutBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.common.web.WebViewActivity;
import com.dorratec.deeperAIxz.ui.user.customer.CustomerActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.AppVersionUtils;
import com.dorratec.deeperAIxz.util.MarketUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.UpdateCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {
    private ActivityAboutBinding ui;

    @Override
    public AboutPresenter getPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);

        ui.title.tvTitle.setText("关于我们");
        ui.title.imgBack.setOnClickListener(v -> onBackPressed());

        ui.tvVersionNo.setText("V" + AppVersionUtils.getAppVersionName(mContext));

        // Each click sends a new check, and a non-null result opens the update popup.
        ui.lyVersion.setOnClickListener(v -> {
            mPresenter.updateVersion(mContext);
        });

        ui.lyYhxy.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "用户协议");
            // Both agreement rows open WebViewActivity with the same base URL and differ only in
            // the appended suffix and the title.
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });

        ui.lyYsxy.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "隐私协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });

        ui.lyLxwm.setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, CustomerActivity.class);
        });

        mPresenter.loadModel(mContext);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateVersionSuccess(UpdateEntity updateEntity) {
        // The popup can't be closed by Back or an outside touch; confirm opens the app market and
        // cancel adds no action of its own.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCenterPopup(mContext, updateEntity, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        MarketUtils.getTools().startMarket(mContext);
                    }

                    @Override
                    public void onCancel() {

                    }
                })).show();
    }

    @Override
    public void loadModelSuccess(String modelName) {
        // The server string holds the model and the algorithm separated by a comma: "ModelA,AlgoB"
        // fills both labels, a string without a comma fills only tvModel, and any parts after the
        // second are ignored.
        String[] split = modelName.split(",");
        if (split.length > 0) {
            ui.tvModel.setText(split[0]);
        }
        if (split.length > 1) {
            ui.tvAlgorithm.setText(split[1]);
        }
    }
}
