/*
 * Shows a membership purchase popup: it lays out the plan's prices, a perk grid and a running
 * coupon countdown, lets the user pick a payment type, and passes the plan type and payment type
 * to the VipDialogListener. onCreate reads or resets a persisted start time and drives a
 * CountDownTimer from it. It then fills the price texts from the VipTaoCanBean and wires the
 * payment rows, submit and close. setPayType keeps the radio buttons, icons and labels in step
 * with payType. onDismiss cancels the timer.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.bean.VipTaoCanBean;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.deeperAIxz.widgets.pop.listener.VipDialogListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VipOpenCenterPopup extends CenterPopupView {
    private VipDialogListener vipDialogListener;
    private VipTaoCanBean vipTaoCanBean;
    /**
     * Starts as "wx" so a purchase made without touching the rows still carries a payment type;
     * only setPayType changes it, and it is passed to onPay unchanged.
     */
    private String payType = "wx";
    private RadioButton radioWx;
    private RadioButton radioZfb;
    private ImageView imgWx, imgZfb;
    private TextView tvWx, tvZfb;
    /**
     * Epoch millis when the current 30-minute coupon window began; it is persisted under
     * "system_coupon_time_start", so a reopened popup keeps counting instead of starting over.
     */
    private long time;
    private CountDownTimer mCountDownTimer;

    public VipOpenCenterPopup(Context context, VipTaoCanBean vipTaoCanBean, VipDialogListener vipDialogListener) {
        super(context);
        this.vipDialogListener = vipDialogListener;
        this.vipTaoCanBean = vipTaoCanBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_back_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Restart the 30-minute coupon countdown when it was never started or has expired
        time = CommonUtils.getLong("system_coupon_time_start", 0);
        // Example: if the stored start is 40 minutes old, 2,400,000 >= 1,800,000, so the window
        // restarts at now; if it is 10 minutes old, the stored start is kept.
        if (time == 0 || System.currentTimeMillis() - time >= 30 * 60 * 1000) {
            time = System.currentTimeMillis();
            CommonUtils.put("system_coupon_time_start", time);
        }
        TextView tvHour = findViewById(R.id.tv_time_h);
        TextView tvMinute = findViewById(R.id.tv_time_m);
        TextView tvSecond = findViewById(R.id.tv_time_s);

        // Remaining milliseconds of the window, 1,800,000 - (now - time); a start 10 minutes ago
        // leaves 1,200,000 ms. Ticking every 10 ms keeps the hundredths display moving.
        mCountDownTimer = new CountDownTimer(30 * 60 * 1000 - System.currentTimeMillis() + time, 10) {
            @Override
            public void onTick(long l) {
                // Example: l = 1,234,567 gives second 1234, hour 0, minute 20, sec 34, and
                // remainder (1,234,567 - 1,200,000 - 34,000) / 10 = 56.
                int second = (int) (l / 1000);
                int hour = second / 3600;
                int minute = (second % 3600) / 60;
                int sec = second % 60;
                int remainder = (int) (l - hour * 3600 * 1000 - minute * 60 * 1000 - sec * 1000) / 10;
                // For any duration up to 30 minutes hour is 0, so the three views show minutes,
                // seconds and hundredths, each padded to two digits ("20", "34", "56" in the
                // example above).
                tvHour.setText((
                        minute < 10 ? ("0" + minute) : minute) + "");
                tvMinute.setText((
                        sec < 10 ? ("0" + sec) : sec) + "");
                tvSecond.setText((
                        remainder < 10 ? ("0" + remainder) : remainder) + "");
            }

            @Override
            public void onFinish() {

            }
        };
        mCountDownTimer.start();

        RecyclerView rvTeQuan = findViewById(R.id.recycler_vip_tequan);
        VipDialogTeQuanAdapter teQuanAdapter = new VipDialogTeQuanAdapter(getContext());
        // Perks come from local data and are laid out three per row.
        teQuanAdapter.update(LocalVo.getVipDialogTeQuanData());
        rvTeQuan.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTeQuan.setAdapter(teQuanAdapter);

        ((TextView) findViewById(R.id.tv_coupon)).setText("立减" + vipTaoCanBean.getCoupon() + "元");
        ((TextView) findViewById(R.id.tv_vip_name)).setText(vipTaoCanBean.getTypeName());
        ((TextView) findViewById(R.id.tv_vip_price)).setText("￥" + vipTaoCanBean.getPrice() + "");
        ((TextView) findViewById(R.id.tv_old_price_1)).setText("原价\n￥" + vipTaoCanBean.getOriginalCost() + "元");
        ((TextView) findViewById(R.id.tv_old_price_2)).setText("原价\n￥" + vipTaoCanBean.getOriginalCost() + "元");
        // Discounted price is the plan price times 0.8, kept to one decimal with HALF_DOWN; a
        // price of 29.9 gives 23.92, shown as 23.9.
        String yhPrice = vipTaoCanBean.getPrice().multiply(new BigDecimal(0.8)).setScale(1, RoundingMode.HALF_DOWN).toPlainString();
        ((TextView) findViewById(R.id.tv_yh_price_1)).setText("优惠价\n￥" + yhPrice + "元");
        ((TextView) findViewById(R.id.tv_yh_price_2)).setText("优惠价\n￥" + yhPrice + "元");
        ((TextView) findViewById(R.id.tv_day_price)).setText(getContext().getString(R.string.vip_day_price, vipTaoCanBean.getDayPrice()));

        radioWx = findViewById(R.id.radio_wx);
        radioZfb = findViewById(R.id.radio_zfb);
        imgWx = findViewById(R.id.img_wx);
        imgZfb = findViewById(R.id.img_zfb);
        tvWx = findViewById(R.id.tv_wx);
        tvZfb = findViewById(R.id.tv_zfb);
        // Tapping a radio button forwards to its row's click, so both the button and the row go
        // through setPayType.
        radioWx.setOnClickListener(v -> findViewById(R.id.ly_pay_wx).performClick());
        radioZfb.setOnClickListener(v -> findViewById(R.id.ly_pay_zfb).performClick());
        findViewById(R.id.ly_pay_wx).setOnClickListener(v -> setPayType("wx"));
        findViewById(R.id.ly_pay_zfb).setOnClickListener(v -> setPayType("zfb"));
        AppCompatCheckBox chxAgree = findViewById(R.id.chx_agree);
        // When no listener is set, the click does nothing and the popup stays open. Otherwise an
        // unchecked agreement box first asks for consent; only a confirm pays.
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (vipDialogListener != null) {
                if (!chxAgree.isChecked()) {
                    ActivityUtility.showDialog(getContext(), "同意会员服务协议", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming ticks the box for the user and then pays with the current
                            // payType, just as the already-checked path does.
                            chxAgree.setChecked(true);
                            vipDialogListener.onPay(vipTaoCanBean.getType(), payType);
                            dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    vipDialogListener.onPay(vipTaoCanBean.getType(), payType);
                    dismiss();
                }

            }
        });

        // Close notifies the listener's onCancel when one is set, and dismisses either way.
        findViewById(R.id.tv_close).setOnClickListener(v -> {
            if (vipDialogListener != null) {
                vipDialogListener.onCancel();
            }
            dismiss();
        });
    }

    /**
     * payType is the only state; each view's look follows from comparing it with "wx" or "zfb", so
     * a value other than these two unchecks and dims both.
     */
    private void setPayType(String type) {
        payType = type;
        radioWx.setChecked(payType.equals("wx"));
        radioZfb.setChecked(payType.equals("zfb"));
        GlideUtils.loadLocalImage(getContext(), payType.equals("wx") ? R.mipmap.icon_vip_pay_wx_sel : R.mipmap.icon_vip_pay_wx_nor, imgWx);
        GlideUtils.loadLocalImage(getContext(), payType.equals("zfb") ? R.mipmap.icon_vip_pay_zfb_sel : R.mipmap.icon_vip_pay_zfb_nor, imgZfb);
        tvWx.setTextColor(ContextCompat.getColor(getContext(), payType.equals("wx") ? R.color.colorTitle : R.color.text_color3));
        tvZfb.setTextColor(ContextCompat.getColor(getContext(), payType.equals("zfb") ? R.color.colorTitle : R.color.text_color3));
    }


    @Override
    protected void onDismiss() {
        // Stops the ticks so they no longer update this popup's views once it is gone.
        mCountDownTimer.cancel();
        super.onDismiss();
    }
}
