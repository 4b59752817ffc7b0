/*
 * Binds the person menu's LocalVo entries to grid cells, each showing the entry's icon and text.
 * It starts with a null list, and PersonFragment supplies the data through update.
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
import com.dorratec.deeperAIxz.databinding.ItemPersonSettingBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class PersonSettingAdapter extends BaseRecyclerAdapter<LocalVo> {
    public PersonSettingAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemPersonSettingBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder helper, int position, LocalVo item) {
        Context mContext = getmContext();
        // Each cell's icon and label come straight from the item; position plays no part, so
        // reordering the data only moves cells.
        GlideUtils.loadLocalImage(mContext, item.getDrawableId(), helper.getImageView(R.id.img_pic));
        helper.setText(R.id.tv_name, item.getString());
    }
}
