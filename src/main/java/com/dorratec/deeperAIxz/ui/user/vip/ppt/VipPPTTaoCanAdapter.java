/*
 * Renders the options as grid cells and tracks one selected position. The activity sets
 * currentIndex on a tap, asks for a redraw, and reads the selected id back with getCurrentType at
 * submit time.
 */
package com.dorratec.deeperAIxz.ui.user.vip.ppt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.VipPPTTaoCanBean;
import com.dorratec.deeperAIxz.databinding.ItemVipPptTaocanListBinding;

public class VipPPTTaoCanAdapter extends BaseRecyclerAdapter<VipPPTTaoCanBean> {

    /**
     * Starts at 0, so the first entry shows as selected after loading. It is not reset when update
     * replaces the list.
     */
    private int currentIndex = 0;

    public VipPPTTaoCanAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemVipPptTaocanListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipPPTTaoCanBean item) {
        boolean selected = (position == currentIndex);
        holder.getView(R.id.ly_parent).setBackgroundResource(selected ? R.mipmap.icon_vip_ppt_taocan_sel : R.mipmap.icon_vip_taocan_nor);
        // The gift badge is made INVISIBLE rather than GONE, so it keeps its space and cells with
        // and without a gift count keep the same layout.
        holder.getView(R.id.ly_coupon).setVisibility(item.getGdegree() > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.tv_zs_count, "包含赠" + item.getGdegree() + "次");
        holder.setText(R.id.tv_count, item.getDegree() + "次");
        // stripTrailingZeros then toPlainString turns a price of 19.90 into "19.9" and 20.00 into
        // "20", without exponent notation.
        holder.setText(R.id.tv_price, getmContext().getString(R.string.vip_price, item.getPrice().stripTrailingZeros().toPlainString()));
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public long getCurrentType() {
        return getItem(currentIndex).getId();
    }
}
