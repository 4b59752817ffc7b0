package com.dorratec.deeperAIxz.ui.ppt.templates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AiPPtTemplatesBean;
import com.dorratec.deeperAIxz.databinding.ItemAiPptTemplatesBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

/**
 * Template grid: cover (with the PPT service token, as AiPPTListAdapter does) and name; the
 * selected template gets the selected background.
 */
public class PPTTemplatesListAdapter extends BaseRecyclerAdapter<AiPPtTemplatesBean> {
    /**
     * Defaults to 0, so the first template is selected until another one is tapped.
     */
    private int currentIndex = 0;

    public PPTTemplatesListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemAiPptTemplatesBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiPPtTemplatesBean item) {
        GlideUtils.loadImage(getmContext(), item.getCoverUrl() + "?token=" + PPTTemplatesListPresenter.getToken(),
                holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_name, item.getSubject());
        holder.getView(R.id.ly_view).setBackground(ContextCompat.getDrawable(getmContext(), currentIndex == position ? R.drawable.res_aippt_template_sel_bg : R.drawable.res_aippt_template_nor_bg));
    }

    /**
     * Views are not refreshed here, so callers call postChange afterwards.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * The selected template, or null when the list is empty.
     */
    public AiPPtTemplatesBean getCurrentItem() {
        return currentIndex < getDataSet().size() ? getItem(currentIndex) : null;
    }
}
