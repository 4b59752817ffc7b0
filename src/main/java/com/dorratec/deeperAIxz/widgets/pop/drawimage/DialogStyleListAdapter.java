/*
 * Binds style entries to grid cells that show a name and an image loaded with rounded corners, and
 * returns the entry at a stored index as the current style.
 */
package com.dorratec.deeperAIxz.widgets.pop.drawimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AIDrawStyleContentBean;
import com.dorratec.deeperAIxz.databinding.ItemDialogStyleListBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class DialogStyleListAdapter extends BaseRecyclerAdapter<AIDrawStyleContentBean> {


    /**
     * Starts at 0 and changes only through setCurrentIndex. bindData does not read it, so it has
     * no effect on how cells look.
     */
    private int currentIndex = 0;

    public DialogStyleListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemDialogStyleListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AIDrawStyleContentBean item) {
        holder.setText(R.id.tv_name, item.getName());
        GlideUtils.loadRadiusImage(getmContext(), item.getImg(), holder.getImageView(R.id.img_pic),10);

    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    /**
     * Looks up the entry at currentIndex, so the adapter must hold at least currentIndex + 1 items
     * when this is called.
     */
    public AIDrawStyleContentBean getCurrentStyle(){
        return getItem(currentIndex);
    }

}
