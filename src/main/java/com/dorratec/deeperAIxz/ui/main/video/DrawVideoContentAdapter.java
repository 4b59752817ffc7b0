/*
 * Supplies the items of the two-column grid of video works. Each row inflates its item layout
 * through view binding, and binding loads the work's image URL into the row's picture view with
 * GlideUtils.
 */
package com.dorratec.deeperAIxz.ui.main.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ItemDrawVideoContentBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class DrawVideoContentAdapter extends BaseRecyclerAdapter<AiDrawWorksContentBean> {

    public DrawVideoContentAdapter(Context context) {
        // No initial list is passed; items arrive later through update or add calls from the
        // fragment.
        super(context, null);
    }
    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return  ItemDrawVideoContentBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiDrawWorksContentBean item) {
        // Only the image is bound, and the holder finds it by the img_pic id, so the item layout
        // must keep a view with that id.
        GlideUtils.loadImage(getmContext(),item.getImg(),holder.getImageView(R.id.img_pic));
    }
}
