/*
 * Renders the category strip and tracks the selected entry, drawn with white text on the selected
 * background while the others use the normal colour and background. The fragment reads
 * getCurrentType to choose which content to request.
 */
package com.dorratec.deeperAIxz.ui.main.drawimg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AIDrawTypeBean;
import com.dorratec.deeperAIxz.databinding.ItemDrawImageTypeBinding;

public class DrawImageTypeAdapter extends BaseRecyclerAdapter<AIDrawTypeBean> {

    /**
     * An index into the data set, not a type value. It defaults to 0, which after loading points
     * to the hot entry the presenter inserts first.
     */
    private int currentIndex = 0;

    public DrawImageTypeAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup root) {
        return ItemDrawImageTypeBinding.inflate(LayoutInflater.from(getmContext()), root, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AIDrawTypeBean item) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getName());
        tvName.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ? R.color.white : R.color.text_color3));
        tvName.setBackground(ContextCompat.getDrawable(getmContext(), position == currentIndex ? R.drawable.res_draw_image_sel_bg : R.drawable.res_draw_image_nor_bg));
    }

    /**
     * Only stores the index. Callers must then call postChange so bindData redraws the old and new
     * selection.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Requires loaded categories, because the index is looked up in the current data set.
     */
    public String getCurrentType() {
        return getItem(currentIndex).getType();
    }

}
