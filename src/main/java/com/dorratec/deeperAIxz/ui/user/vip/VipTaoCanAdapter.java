/*
 * Shows purchasable packages as selectable cards. The card at currentIndex gets the selected
 * background and colours. Only the first card shows a coupon area and a countdown, which runs in
 * 30-minute windows whose start time is kept through CommonUtils, so the countdown outlives
 * rebinding. Each holder keeps its running CountDownTimer as a view tag, so the next bind can
 * cancel it.
 */
package com.dorratec.deeperAIxz.ui.user.vip;

import android.content.Context;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.VipTaoCanBean;
import com.dorratec.deeperAIxz.databinding.ItemVipTaocanListBinding;
import com.dorratec.deeperAIxz.databinding.ItemVipTaocanMoreListBinding;
import com.dorratec.deeperAIxz.util.CommonUtils;

public class VipTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    private int currentIndex = 0;

    public VipTaoCanAdapter(Context context) {
        super(context, null);

    }

    @Override
    public ViewBinding getItemBinding(ViewGroup viewGroup) {
        // The layout is chosen from the item count when a holder is created: up to three packages
        // get ItemVipTaocanListBinding and four or more get the other layout. Holders created
        // earlier keep the layout they were given.
        if (getItemCount() <= 3) {
            return ItemVipTaocanListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
        } else {
            return ItemVipTaocanMoreListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
        }
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int pos, VipTaoCanBean item) {
        // The countdown a holder runs stops whenever the holder is bound again, so rebinding
        // position 0 leaves one timer, and a recycled holder shows no other row's countdown.
        CountDownTimer countDown = (CountDownTimer) holder.itemView.getTag(R.id.ly_time);
        if (countDown != null) {
            countDown.cancel();
        }
        boolean isSel = (pos == currentIndex);
        holder.getView(R.id.ly_parent).setBackgroundResource(isSel ? R.mipmap.icon_vip_taocan_sel : R.mipmap.icon_vip_taocan_nor);
        // INVISIBLE keeps the space of the hidden coupon and timer areas, so cards after the first
        // still reserve that room.
        holder.getView(R.id.ly_coupon).setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.getView(R.id.ly_time).setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.getTextView(R.id.tv_taocan_name).setTextColor(ContextCompat.getColor(getmContext(), isSel ? R.color.vip_taotan_title_sel : R.color.vip_taotan_title_nor));
        holder.getTextView(R.id.tv_taocan_unit).setTextColor(ContextCompat.getColor(getmContext(), isSel ? R.color.vip_taotan_day_price_sel : R.color.vip_taotan_day_price_nor));
        holder.getTextView(R.id.tv_taocan_yuanjia).setTextColor(ContextCompat.getColor(getmContext(), isSel ? R.color.vip_taotan_old_price_sel : R.color.vip_taotan_old_price_nor));
        holder.getTextView(R.id.tv_taocan_price).setTextColor(ContextCompat.getColor(getmContext(), isSel ? R.color.vip_taotan_price_sel : R.color.vip_taotan_price_nor));

        holder.setText(R.id.tv_taocan_name, item.getTypeName());
        holder.setText(R.id.tv_taocan_unit, getmContext().getString(R.string.vip_day_price, item.getDayPrice()));
        // stripTrailingZeros followed by toPlainString drops needless decimals without scientific
        // notation: 29.90 shows as 29.9, and 100.00, which strips to 1E+2, shows as 100.
        holder.setText(R.id.tv_taocan_price, getmContext().getString(R.string.vip_price, item.getPrice().stripTrailingZeros().toPlainString()));
        TextView tvOriginalCost = holder.getTextView(R.id.tv_taocan_yuanjia);
        tvOriginalCost.setVisibility(TextUtils.isEmpty(item.getOriginalCost()) ? View.INVISIBLE : View.VISIBLE);
        tvOriginalCost.setText("原价" + item.getOriginalCost());
        tvOriginalCost.setPaintFlags(tvOriginalCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (pos == 0) {
            time = CommonUtils.getLong("system_coupon_time_start", 0);//原始倒计时时间
            // The stored start is reset to now when none is saved or when a full 30 minutes
            // (1,800,000 ms) have passed, which begins a new window.
            if (time == 0 || System.currentTimeMillis() - time >= 30 * 60 * 1000) {
                time = System.currentTimeMillis();
                CommonUtils.put("system_coupon_time_start", time);
            }
            // The remaining time is 30 minutes minus the time elapsed since the stored start, so a
            // window started 12 minutes ago gives 1,080,000 ms. The 10 ms interval drives the
            // hundredths digits.
            holder.itemView.setTag(R.id.ly_time, new CountDownTimer(30 * 60 * 1000 - System.currentTimeMillis() + time, 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //计算出剩余小时
                    int ss = 1000;

                    long second = millisUntilFinished / ss;
                    int hour = (int) (second / 3600);
                    int minute = (int) ((second - 3600 * hour) / 60);
                    int sec = (int) ((second - 3600 * hour - 60 * minute));
                    // Trace for 1,085,437 ms left: second is 1085, hour 0, minute 18, sec 5, and
                    // mss is (1,085,437 - 1,080,000 - 5,000) / 10 = 43.
                    int mss = (int) ((millisUntilFinished - hour * 3600000 - minute * 60000 - sec * 1000) / 10);
                    // The views named h, m and s show minutes, seconds and hundredths, each padded
                    // to two digits. Hours are not displayed.
                    holder.setText(R.id.tv_time_h, String.valueOf(minute < 10 ? "0" + minute : minute));
                    holder.setText(R.id.tv_time_m, String.valueOf(sec < 10 ? "0" + sec : sec));
                    holder.setText(R.id.tv_time_s, String.valueOf(mss < 10 ? "0" + mss : mss));
                }

                @Override
                public void onFinish() {

                }
            }.start());
        } else {
            // Other cards clear the digits, so a holder recycled from position 0 shows none.
            holder.setText(R.id.tv_time_h, "");
            holder.setText(R.id.tv_time_m, "");
            holder.setText(R.id.tv_time_s, "");
        }
    }

    /**
     * This only stores the index. bindData reads it, so cards change their selected look only when
     * they are bound again.
     */
    public void setCurrentIndex(int position) {
        currentIndex = position;
    }

    public String getCurrentType() {
        if (getDataSet().isEmpty()) return "";
        return getItem(currentIndex).getType();
    }


    /**
     * Holds the start timestamp of the current countdown window, loaded from or saved to the
     * stored value each time position 0 binds.
     */
    private long time;
}
