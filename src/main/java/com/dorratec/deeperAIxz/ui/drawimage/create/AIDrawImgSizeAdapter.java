/*
 * Recycler adapter for the picture-size options: each row shows a LocalVo's label and local
 * drawable, and the row at currentIndex gets the highlighted background. The activity fills it
 * with update, moves the selection with setCurrentIndex followed by postChange, and reads the
 * chosen label with getCurrentSize when it submits.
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
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.databinding.ItemAidrawImageSizeBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class AIDrawImgSizeAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Index of the selected row; it starts at 0, so the first size is selected before any click.
     */
    private int currentIndex = 0;

    public AIDrawImgSizeAdapter(Context mContext) {
        // Starts with no data; the list arrives later through update.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemAidrawImageSizeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        holder.setText(R.id.tv_value, item.getString());
        GlideUtils.loadLocalImage(getmContext(), item.getDrawableId(), holder.getImageView(R.id.img_pic));
        // Exactly one row matches currentIndex and gets the selected background; every other row
        // gets the normal one.
        holder.getView(R.id.ly_view).setBackground(ContextCompat.getDrawable(getmContext(),
                currentIndex == position ? R.drawable.res_aidraw_style_radio_8_bg : R.drawable.res_aidraw_style_normal_bg));
    }

    public void setCurrentIndex(int currentIndex) {
        // Only stores the index; the caller must refresh the list for the highlight to move.
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }


    public String getCurrentSize(){
        // currentIndex has to point inside the data set for getItem to return the size label.
        return getItem(currentIndex).getString();
    }
}
