/*
 * Binds the VIP perk entries to grid cells with an icon, a label and a background chosen by
 * position. It starts with a null list and gets its data from PersonFragment through update.
 */
package com.dorratec.deeperAIxz.ui.main.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.databinding.ItemVipTequanPersonBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class VipTeQuanAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Cell backgrounds by position; with six entries, the perk list may hold at most six items.
     */
    int[] bgResource = {
            R.drawable.res_vip_tequan_bg_1,
            R.drawable.res_vip_tequan_bg_2,
            R.drawable.res_vip_tequan_bg_3,
            R.drawable.res_vip_tequan_bg_2,
            R.drawable.res_vip_tequan_bg_4,
            R.drawable.res_vip_tequan_bg_1
    };

    public VipTeQuanAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemVipTequanPersonBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder helper, int position, LocalVo item) {
        Context mContext = getmContext();
        GlideUtils.loadLocalImage(mContext, item.getDrawableId(), helper.getImageView(R.id.img_pic));
        helper.setText(R.id.tv_name, item.getString());
        // The background follows the position, not the item, so reordering the perk list keeps
        // this colour pattern fixed while the perks move across it.
        helper.getView(R.id.ly_parent).setBackgroundResource(bgResource[position]);
    }
}
