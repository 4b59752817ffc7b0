/*
 * Binds AI-drawing work items into the drawing tab's grid. Each cell shows only the item's image,
 * loaded through Glide from the bean's img value.
 */
package com.dorratec.deeperAIxz.ui.main.drawimg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ItemDrawImageContentBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class DrawImageContentAdapter extends BaseRecyclerAdapter<AiDrawWorksContentBean> {

    public DrawImageContentAdapter(Context mContext) {
        // Starts with no data. The fragment fills it through update and add as pages arrive.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup root) {
        return ItemDrawImageContentBinding.inflate(LayoutInflater.from(getmContext()), root, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiDrawWorksContentBean item) {
        GlideUtils.loadImage(getmContext(), item.getImg(), holder.getImageView(R.id.img_bg));
    }
}
