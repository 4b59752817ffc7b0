/*
 * Shows a purchase screen for options that each carry an id, a count and a price, together with
 * the user's membership badge and remaining count, a WeChat or Alipay choice and an agreement
 * checkbox. Setup asks the presenter to load the options, and the presenter calls back
 * loadTaoCanSuccess, which fills a three-column grid with the first entry selected. Submit sends
 * the selected id and payType to the presenter, and its paySubmitSuccess reply launches the
 * matching payment SDK. Both payment paths end in showOrderDialog, and every result popup it opens
 * closes the screen.
 */
package com.dorratec.deeperAIxz.ui.user.vip.ppt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.PayParamResultEntity;
import com.dorratec.deeperAIxz.bean.PayResultEntity;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.bean.VipPPTTaoCanBean;
import com.dorratec.deeperAIxz.bean.WxPayResultBean;
import com.dorratec.deeperAIxz.databinding.ActivityVipPptBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.common.web.WebViewActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPPTActivity extends BaseActivity<VipPPTPresenter> implements VipPPTContract.View {

    private ActivityVipPptBinding ui;
    /**
     * Holds either "wx" or "zfb" and starts as "wx". paySubmitSuccess reads this field when the
     * reply arrives, so the SDK branch follows the value at that moment.
     */
    private String payType = "wx";
    private VipPPTTaoCanAdapter mTaoCanAdapter;

    @Override
    public VipPPTPresenter getPresenter() {
        return new VipPPTPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityVipPptBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        // Lets the layout extend behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ui.lyBack.setOnClickListener(v -> onBackPressed());

        // The badge and remaining count come from locally stored login data, not from a request,
        // and are set only once here.
        UserInfoBean userInfoBean = CommonUtils.getLoginData();
        setVipView(userInfoBean.getVipType());
        ui.tvVipPptCount.setText("当前次数：" + userInfoBean.getPdegree() + "次");

        ui.tvHyxy.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "会员协议");
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL + "hyxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });

        mTaoCanAdapter = new VipPPTTaoCanAdapter(mContext);
        ui.recyclerTaocan.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);
        // A tap moves the adapter's highlight and updates the count note. The same currentIndex
        // later decides which id submit sends.
        mTaoCanAdapter.setOnItemClickListener((view, position) -> {
            mTaoCanAdapter.setCurrentIndex(position);
            mTaoCanAdapter.postChange();
            ui.tvCountPrompt.setText("注:共" + mTaoCanAdapter.getItem(position).getDegree() + "次");
        });

        // Each radio button forwards to its row, so a tap on either the row or the button goes
        // through the same setPayType call.
        ui.radioWx.setOnClickListener(v -> ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v -> ui.lyPayZfb.performClick());
        ui.lyPayWx.setOnClickListener(v -> setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v -> setPayType("zfb"));
        ui.btnSubmit.setOnClickListener(v -> submit());

        // Loading is asynchronous. Until loadTaoCanSuccess runs the adapter stays empty, and
        // submit offers a reload instead of paying.
        mPresenter.loadTaoCan(mContext);
    }

    /**
     * 设置支付方式
     */
    private void setPayType(String type) {
        // Every visual of both rows is derived from payType alone, so "wx" and "zfb" always show
        // the two rows in opposite states.
        payType = type;
        ui.radioWx.setChecked(payType.equals("wx"));
        ui.radioZfb.setChecked(payType.equals("zfb"));

        ui.lyPayWx.setBackground(ContextCompat.getDrawable(mContext, payType.equals("wx") ? R.drawable.res_vip_wxzf_sel : R.drawable.res_vip_wxzf_nor));
        ui.lyPayZfb.setBackground(ContextCompat.getDrawable(mContext, payType.equals("zfb") ? R.drawable.res_vip_zfbzf_sel : R.drawable.res_vip_zfbzf_nor));
        GlideUtils.loadLocalImage(mContext, payType.equals("wx") ? R.mipmap.icon_vip_pay_wx_sel : R.mipmap.icon_vip_pay_wx_nor, ui.imgPayWx);
        GlideUtils.loadLocalImage(mContext, payType.equals("zfb") ? R.mipmap.icon_vip_pay_zfb_sel : R.mipmap.icon_vip_pay_zfb_nor, ui.imgPayZfb);
        ui.tvPayWx.setTextColor(ContextCompat.getColor(mContext, payType.equals("wx") ? R.color.colorTitle : R.color.text_color3));
        ui.tvPayZfb.setTextColor(ContextCompat.getColor(mContext, payType.equals("zfb") ? R.color.colorTitle : R.color.text_color3));
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks run in a fixed order: an empty list offers a reload, then the agreement
        // checkbox is checked, and only after both does payment start.
        if (mTaoCanAdapter.getDataSet().isEmpty()) {
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "套餐获取失败,重新加载？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.loadTaoCan(mContext);
                }

                @Override
                public void onCancel() {

                }
            }));
        } else if (!ui.chxAgree.isChecked()) {
            ActivityUtility.showDialog(mContext, "同意会员服务协议", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ui.chxAgree.setChecked(true);
                    // Confirming ticks the box and clicks submit again. This re-enters submit, so
                    // the empty-list check runs once more before paying.
                    ui.btnSubmit.performClick();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // Sends the id at the adapter's currentIndex, which is 0 unless the user tapped
            // another cell.
            paySubmit(mTaoCanAdapter.getCurrentType(), payType);
        }
    }

    /**
     * Wraps the selected id and payment method as request parameters for the presenter's purchase
     * call.
     */
    private void paySubmit(long id, String payType) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("payType", payType);
        mPresenter.paySubmit(mContext, params);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadTaoCanSuccess(List<VipPPTTaoCanBean> dataSet) {
        // dataSet always has an entry here because the presenter sends null or empty results to
        // showError. The note shows the first entry's count, matching the adapter's starting index
        // of 0.
        mTaoCanAdapter.update(dataSet);
        mTaoCanAdapter.postChange();
        ui.tvCountPrompt.setVisibility(View.VISIBLE);
        ui.tvCountPrompt.setText("注:共" + dataSet.get(0).getDegree() + "次");
    }

    @Override
    public void paySubmitSuccess(PayResultEntity entity) {
        // The branch follows the current payType field, not anything in the reply, and only the
        // matching parameter of the entity is read.
        switch (payType) {
            case "wx"://微信
                PayParamResultEntity payParam = entity.getWxParam();
                IWXAPI weChatPay = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
                // Copies the seven signed WeChat fields from the reply into a PayReq. sendReq
                // gives no payment outcome here; this screen receives WeChat's status as a
                // WxPayResultBean event in onGetEventBus.
                PayReq request = new PayReq();
                request.appId = payParam.getAppid();
                request.partnerId = payParam.getPartnerId();
                request.prepayId = payParam.getPrepayId();
                request.packageValue = payParam.getPackageVal();
                request.nonceStr = payParam.getNonceStr();
                request.timeStamp = payParam.getTimestamp();
                request.sign = payParam.getSign();
                weChatPay.sendReq(request);
                break;
            case "zfb"://支付宝
                String orderInfo = entity.getZfbParam();
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread. Passing
                // true shows Alipay's loading indicator. The result popup is made on the UI thread.
                Thread payThread = new Thread(() -> {
                    PayTask alipay = new PayTask((Activity) mContext);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    // Parses the resultStatus string as an int. For example "9000" becomes 9000,
                    // which showOrderDialog maps to the success text.
                    int resultStatus = Integer.parseInt(result.get("resultStatus"));
                    runOnUiThread(() -> showOrderDialog(resultStatus));
                });
                payThread.start();
                break;
        }
    }

    /**
     * 支付结果状态
     */
    private void showOrderStatus(String status) {
        // Both buttons call finish, so whatever status text is shown, the screen closes once the
        // popup is answered.
        ConfirmCancelCenterPopup popup = new ConfirmCancelCenterPopup(mContext, status, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        ActivityUtility.showDialog(mContext, popup);
    }

    private void showOrderDialog(int status) {
        // A single switch serves both callers: the parsed Alipay status and the WeChat event
        // status. For example 9000 and 0 both give the success text, and 6001 and -2 both give the
        // cancel text. Any value not listed falls to the default message.
        switch (status) {
            case 9000:
                showOrderStatus("订单支付成功");
                break;
            case 4000:
                showOrderStatus("支付失败");
                break;
            case 6001:
            case -2:
                showOrderStatus("订单已取消");
                break;
            case 0:
                showOrderStatus("订单支付成功");
                break;
            case -1:
                showOrderStatus("支付失败");
                break;
            default:
                showOrderStatus("订单支付异常");
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the popup is built directly
     * without runOnUiThread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(WxPayResultBean resultBean) {
        showOrderDialog(resultBean.status);
    }

    /**
     * 设置会员等级图标
     */
    private void setVipView(String vipType) {
        // A vipType outside the four listed cases leaves the badge image as the layout defines it.
        switch (vipType) {
            case "perpetual"://永久会员
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_yjhy_tip, ui.imgVipGrade);
                break;
            case "year"://年度会员
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_ndhy_tip, ui.imgVipGrade);
                break;
            case "month"://月度会员
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_ydhy_tip, ui.imgVipGrade);
                break;
            case "common"://普通会员
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_pthy_tip, ui.imgVipGrade);
                break;
        }
    }
}
