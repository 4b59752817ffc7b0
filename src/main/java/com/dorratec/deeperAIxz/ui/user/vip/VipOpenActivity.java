/*
 * VIP purchase page. At start it shows the current tier and expiry from stored login data, wires
 * the plan list and the payment-method rows, and asks the presenter for benefits and plans. The
 * results arrive in loadQuanYiSuccess and loadTaoCanSuccess. Submit sends the selected plan type
 * and the stored payType. paySubmitSuccess then starts a WeChat PayReq or runs an Alipay PayTask
 * on a worker thread. Both payment routes end in showOrderDialog, whose popup finishes the
 * activity on either button. A non-member's first back press shows a one-time offer popup for the
 * first plan.
 */
package com.dorratec.deeperAIxz.ui.user.vip;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dorratec.deeperAIxz.bean.VipQuanYiBean;
import com.dorratec.deeperAIxz.bean.VipTaoCanBean;
import com.dorratec.deeperAIxz.bean.WxPayResultBean;
import com.dorratec.deeperAIxz.databinding.ActivityVipBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.common.web.WebViewActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.VipOpenCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.deeperAIxz.widgets.pop.listener.VipDialogListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能: 开通会员的页面
 */
public class VipOpenActivity extends BaseActivity<VipOpenPresenter> implements VipOpenContract.View {

    private ActivityVipBinding ui;
    private String payType = "wx"; //默认微信支付
    private boolean showCoupon = true; //是否展示优惠弹窗
    private VipOpenTeQuanAdapter mVipQuanYiAdapter; //会员权益
    private VipTaoCanAdapter mTaoCanAdapter; // 套餐列表

    @Override
    public VipOpenPresenter getPresenter() {
        return new VipOpenPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityVipBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        //布局延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ui.lyBack.setOnClickListener(v -> onBackPressed());

        UserInfoBean userInfo = CommonUtils.getLoginData();
        // The tier icon and expiry line come from locally stored login data, not from a server
        // call.
        setVipView(userInfo.getVipType());

        // Example: vipType "month" reaches the last branch and shows the stored vip date followed
        // by 到期, while "common" and "perpetual" get fixed text.
        if (userInfo.getVipType().equals("common")){
            ui.tvVipOutTime.setText("暂未开通");
        }else if(userInfo.getVipType().equals("perpetual")){
            ui.tvVipOutTime.setText("已享受全部写作权益");
        }else{
            ui.tvVipOutTime.setText(userInfo.getVipDate() + "到期");
        }

        ui.tvHyxy.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "会员协议");
            // The agreement page URL is the public protocol base with hyxy appended.
            params.put("system_webview_load_url", HttpApi.DRAW_PUBLIC_PROTOCOL+"hyxy");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });

        //会员权益
        mVipQuanYiAdapter = new VipOpenTeQuanAdapter(mContext);
        ui.recyclerTequan.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerTequan.setAdapter(mVipQuanYiAdapter);

        //套餐列表
        mTaoCanAdapter = new VipTaoCanAdapter(mContext);
        // Starts as a three-column grid; loadTaoCanSuccess may swap the layout manager once the
        // plan count is known.
        ui.recyclerTaocan.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.recyclerTaocan.setAdapter(mTaoCanAdapter);

        //监听套餐列表
        mTaoCanAdapter.setOnItemClickListener((v, index) -> {
            // The selection is kept in the adapter, where submit later reads it through
            // getCurrentType; the coupon row follows the tapped plan.
            mTaoCanAdapter.setCurrentIndex(index);
            mTaoCanAdapter.postChange();

            VipTaoCanBean taoCanBean = mTaoCanAdapter.getItem(index);
            showCouponView(taoCanBean);
        });

        //切换支付方式
        ui.radioWx.setOnClickListener(v->ui.lyPayWx.performClick());
        ui.radioZfb.setOnClickListener(v->ui.lyPayZfb.performClick());
        ui.lyPayWx.setOnClickListener(v->setPayType("wx"));
        ui.lyPayZfb.setOnClickListener(v->setPayType("zfb"));
        //提交
        ui.btnSubmit.setOnClickListener(v->submit());

        //加载会员权益
        mPresenter.loadQuanYi(mContext);
        //加载会员套餐
        mPresenter.loadTaoCan(mContext);
    }

    private void showCouponView(VipTaoCanBean taoCanBean) {
        // An empty or null coupon hides the row; for example, coupon "10" shows "- ¥10".
        ui.lyCoupon.setVisibility(TextUtils.isEmpty(taoCanBean.getCoupon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(taoCanBean.getCoupon())){
            ui.tvCoupon.setText("- ¥"+ taoCanBean.getCoupon() );
        }
    }

    private void setPayType(String payType) {
        // Stores the choice and restyles both rows from it. For example, "zfb" checks the Alipay
        // radio and gives its row the selected background, icon and title colour, while the WeChat
        // row is reset to normal. The stored value later picks the branch in paySubmitSuccess.
        this.payType = payType;
        ui.radioWx.setChecked(this.payType.equals("wx"));
        ui.radioZfb.setChecked(this.payType.equals("zfb"));
        ui.lyPayWx.setBackground(ContextCompat.getDrawable(mContext, this.payType.equals("wx") ? R.drawable.res_vip_wxzf_sel : R.drawable.res_vip_wxzf_nor));
        ui.lyPayZfb.setBackground(ContextCompat.getDrawable(mContext, this.payType.equals("zfb") ? R.drawable.res_vip_zfbzf_sel : R.drawable.res_vip_zfbzf_nor));

        GlideUtils.loadLocalImage(mContext, this.payType.equals("wx") ? R.mipmap.icon_vip_pay_wx_sel:R.mipmap.icon_vip_pay_wx_nor, ui.imgPayWx);
        GlideUtils.loadLocalImage(mContext, this.payType.equals("zfb") ? R.mipmap.icon_vip_pay_zfb_sel:R.mipmap.icon_vip_pay_zfb_nor, ui.imgPayZfb);

        ui.tvPayWx.setTextColor(ContextCompat.getColor(mContext,this.payType.equals("wx") ? R.color.colorTitle : R.color.text_color3));
        ui.tvPayZfb.setTextColor(ContextCompat.getColor(mContext,this.payType.equals("zfb") ? R.color.colorTitle : R.color.text_color3));
    }


    //提交支付
    private void submit() {
        // Checks run in order: an empty plan list offers a reload before the agreement box is
        // looked at.
        if (mTaoCanAdapter.getDataSet().isEmpty()){
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "套餐获取失败,重新加载？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    mPresenter.loadTaoCan(mContext);
                }
                @Override
                public void onCancel() {
                }
            }));
            return;
        }else if (!ui.chxAgree.isChecked()){
            ActivityUtility.showDialog(mContext, "同意会员服务协议", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Ticking the box and clicking submit again re-enters submit, which now passes
                    // both checks and goes on to payment.
                    ui.chxAgree.setChecked(true);
                    ui.btnSubmit.performClick();
                }
                @Override
                public void onCancel() {

                }
            });
            return;
        }
        // getCurrentType supplies the plan currently selected in the adapter.
        paySubmit(mTaoCanAdapter.getCurrentType(), payType);
    }

    //支付接口
    private void paySubmit(String taoCanType, String payType) {
        HttpParams params = new HttpParams();
        // memberType is the plan type string, and payType is the stored payment choice.
        params.put("memberType", taoCanType);
        params.put("payType", payType);
        mPresenter.paySubmit(mContext, params);
    }

    //处理页面回退事件
    @Override
    public void onBackPressed() {
        //判断是否是会员,是会员不在弹窗直接返回
        UserInfoBean userInfo = CommonUtils.getLoginData(mContext);
        // Members, and anyone who has already had the offer, leave at once. Otherwise the first
        // back press shows the offer popup for the first plan.
        if (userInfo != null && userInfo.isVip()){//是会员
            super.onBackPressed();
        }else if (!showCoupon){
            super.onBackPressed();
        }else{
            // Cleared before anything else, so the offer is tried at most once per activity
            // instance.
            showCoupon = false;

            if (mTaoCanAdapter.getDataSet().isEmpty()) {
                super.onBackPressed();
                return;
            }


            VipTaoCanBean taoCanBean = mTaoCanAdapter.getItem(0);
            ActivityUtility.showDialog(mContext, new VipOpenCenterPopup(mContext, taoCanBean, new VipDialogListener() {
                        @Override
                        public void onPay(String taoCanType, String payPayType) {
                            // setPayType runs first so the payType field matches the popup's
                            // choice; paySubmitSuccess branches on that field, not on this
                            // argument.
                            VipOpenActivity.this.setPayType(payPayType);
                            paySubmit(taoCanType, VipOpenActivity.this.payType);
                        }

                        @Override
                        public void onCancel() {
                            // Dismissing the offer closes the page instead of returning to it.
                            finish();
                        }
                    }));
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTaoCanSuccess(List<VipTaoCanBean> data) {
        // Up to three plans fill a three-column grid; more switch to a horizontal row, so five
        // plans scroll sideways.
        if (data.size() <= 3){
            ui.recyclerTaocan.setLayoutManager(new GridLayoutManager(mContext, 3));
        }else{
            ui.recyclerTaocan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        mTaoCanAdapter.update(data);
        mTaoCanAdapter.postChange();
        // The coupon row starts out showing the first plan's coupon.
        showCouponView(data.get(0));
    }

    @Override
    public void loadQuanYiSuccess(List<VipQuanYiBean> data) {
        // A null list becomes an empty one so the header row can still be inserted.
        List<VipQuanYiBean> list = (data == null ? new ArrayList<>() : data);
        //加一个表头
        VipQuanYiBean header = new VipQuanYiBean();
        header.setName("权益名称");
        header.setCommon(new VipQuanYiBean.QuanYi("普通"));
        header.setMonth(new VipQuanYiBean.QuanYi("月度"));
        header.setYear(new VipQuanYiBean.QuanYi("年度"));
        header.setPerpetual(new VipQuanYiBean.QuanYi("永久"));
        header.setHeader(true);
        // Inserted at index 0 so the tier column titles sit above the server rows.
        list.add(0, header);

        mVipQuanYiAdapter.update(list);
        mVipQuanYiAdapter.postChange();
    }

    @Override
    public void paySubmitSuccess(PayResultEntity data) {
        // Branches on the payType field as it stands when the response arrives.
        switch (payType) {
            case "wx":
                final PayParamResultEntity param = data.getWxParam();
                IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);

                PayReq request = new PayReq();
                request.appId = param.getAppid();
                request.partnerId = param.getPartnerId();
                request.prepayId = param.getPrepayId();
                request.packageValue = param.getPackageVal();
                request.nonceStr = param.getNonceStr();
                request.timeStamp = param.getTimestamp();
                request.sign = param.getSign();
                // No result is read here; the outcome is handled in onGetEventBus when a
                // WxPayResultBean event is posted.
                msgApi.sendReq(request);
                break;

            case "zfb":
                final String zfbParam = data.getZfbParam();
                Runnable payRunnable = () -> {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask((Activity) mContext);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(zfbParam, true);
                    // 解析支付结果
                    String resultStatus = result.get("resultStatus");

                    // The status string is read as an int and shares showOrderDialog with the
                    // WeChat codes; the result popup is made on the UI thread.
                    runOnUiThread(() -> showOrderDialog(Integer.parseInt(resultStatus)));
                };
                // PayTask.payV2 blocks until the payment finishes, so it runs on a new thread, and
                // the existing runOnUiThread call brings the result back.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;

            default:
                break;
        }
    }

    private void showOrderStatus(String tip){
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, tip, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Either button closes the page, whatever the payment outcome.
                finish();
            }
            @Override
            public void onCancel() {
                finish();
            }
        }));
    }

    /**
     * 微信支付结果的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(final WxPayResultBean wxPayResultBean) {
        // Runs on the main thread, so the popup can be shown directly; the status goes through the
        // same switch as the Alipay codes.
        showOrderDialog(wxPayResultBean.status);
    }

    //显示支付状态
    private void showOrderDialog(int resultStatus) {
        /**
         * 9000 / 0 支付成功
         * 4000 / -1 支付失败
         * 6001 / -2 用户取消
         * 其他 支付异常
         */
        switch (resultStatus){
            // Alipay's four-digit statuses and the event's small codes share one switch. For
            // example, "6001" from payV2 parses to 6001 and shows 订单已取消, and any unlisted value
            // shows 订单支付异常.
            case 9000:
            case 0:
                showOrderStatus("订单支付成功");
                break;
            case 4000:
                showOrderStatus("支付失败");
                break;
            case -1:
                showOrderStatus("支付失败");
                break;
            case -2:
            case 6001:
                showOrderStatus("订单已取消");
                break;
            default:
                showOrderStatus("订单支付异常");
                break;
        }
    }

    private void setVipView(String vipType) {
        // A tier string matching no case leaves the grade image unchanged.
        switch (vipType){
            case "month"://月度会员
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_ydhy_tip, ui.imgVipGrade);
                break;
            case "year"://年度会员
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_ndhy_tip, ui.imgVipGrade);
                break;
            case "perpetual"://永久会员
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_yjhy_tip, ui.imgVipGrade);
                break;
            case "common"://普通
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_person_vip_pthy_tip, ui.imgVipGrade);
                break;
            default:
                break;
        }
    }

}
