/*
 * Recycler adapter for the drawing styles loaded by the presenter: each cell shows a style name
 * and a rounded image. The cell at currentIndex gets the selected background and the others a
 * transparent one. getCurrentType hands the selected style's id to the submit request.
 */
package com.dorratec.deeperAIxz.ui.drawimage.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AIDrawStyleContentBean;
import com.dorratec.deeperAIxz.databinding.ItemAidrawStyleListBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class AIDrawImgTypeAdapter extends BaseRecyclerAdapter<AIDrawStyleContentBean> {

    /**
     * The activity sets this to -1 when the chosen style is not in this list, which leaves no cell
     * highlighted.
     */
    private  int currentIndex = 0;

    public AIDrawImgTypeAdapter(Context context) {
        // Starts empty; loadTypeSuccess fills it through update.
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemAidrawStyleListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AIDrawStyleContentBean item) {
        holder.setText(R.id.tv_name, item.getName());
        GlideUtils.loadRadiusImage(getmContext(), item.getImg(), holder.getImageView(R.id.img_pic), 10);
        holder.getView(R.id.ly_view).setBackground(ContextCompat.getDrawable(getmContext(),
                currentIndex == position ? R.drawable.res_aidraw_style_radio_8_bg : R.color.colorTransparent));
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public long getCurrentType() {
        // Returns -1 while no styles have loaded, so getItem is never reached on an empty list.
        if (getDataSet().isEmpty()){
            return -1L;
        }
        return getItem(currentIndex).getId();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
