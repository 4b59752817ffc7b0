/*
 * Binds each PPT row by loading its cover image, with the presenter's static token added as a
 * query parameter. No other field of the item is displayed.
 */
package com.dorratec.deeperAIxz.ui.work.ppt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AiPPtBean;
import com.dorratec.deeperAIxz.databinding.ItemAiPptListBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class AiPPTListAdapter extends BaseRecyclerAdapter<AiPPtBean> {
    public AiPPTListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemAiPptListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }


    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiPPtBean item) {
        // The URL is built as coverUrl + "?token=" + token. For example, a cover at /c/1.png is
        // requested as /c/1.png?token= followed by the token the presenter holds at bind time.
        GlideUtils.loadImage(getmContext(), item.getCoverUrl() + "?token=" + AiPPTListPresenter.getToken(),
                holder.getImageView(R.id.img_pic));

    }
}
