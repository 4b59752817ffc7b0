/*
 * Lists the submitted essay images on the detail screen, inflating one item layout per image and
 * loading each picture from its real file path into img_icon.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.databinding.ItemZwpgDetailImageBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class ZwpgDetailImageAdapter extends BaseRecyclerAdapter<LocalMedia> {

    /**
     * Starts with no data; the caller fills it through update. The constructor is protected, so
     * the adapter is created from within this package.
     */
    protected ZwpgDetailImageAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemZwpgDetailImageBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalMedia item) {
        GlideUtils.loadImage(getmContext(), item.getRealPath(), holder.getImageView(R.id.img_icon));
    }
}
