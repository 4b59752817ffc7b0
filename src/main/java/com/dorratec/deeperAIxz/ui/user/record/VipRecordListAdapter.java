/*
 * Binds each record row: it inflates the item layout, shows the payment time, and picks an icon
 * and label from the record's membership type.
 */
package com.dorratec.deeperAIxz.ui.user.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.VipRecordBean;
import com.dorratec.deeperAIxz.databinding.ItemVipRecordBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

/**
 * desc   : 消费记录
 */
public class VipRecordListAdapter extends BaseRecyclerAdapter<VipRecordBean> {
    public VipRecordListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemVipRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipRecordBean item) {
        holder.setText(R.id.tv_buy_time,item.getPayTime());
        // Looks up the icon and name views by id inside the row, and setVipStatus fills both from
        // the type string.
        setVipStatus(holder.getImageView(R.id.img_tip),holder.getTextView(R.id.tv_name),item.getVipType());

    }

    /**
     * 设置属于哪种会员
     */
    private void setVipStatus(ImageView ivTip,TextView tvTip, String vipType) {
        // Only month, year and perpetual change the views; any other value leaves the icon and
        // text as they were, so a reused row keeps what it showed before. A null type makes the
        // string switch throw a NullPointerException.
        switch (vipType){
            case "month":
                GlideUtils.loadLocalImage(getmContext(),R.mipmap.icon_vip_record_ydhy,ivTip);
                tvTip.setText("开通月度会员");
                break;
            case "year":
                GlideUtils.loadLocalImage(getmContext(),R.mipmap.icon_vip_record_ndhy,ivTip);
                tvTip.setText("开通年度会员");
                break;
            case "perpetual":
                GlideUtils.loadLocalImage(getmContext(),R.mipmap.icon_vip_record_yjhy,ivTip);
                tvTip.setText("开通永久会员");
                break;
        }

    }
}
