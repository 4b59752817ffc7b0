/*
 * Binds style categories to horizontal tabs and keeps the selected tab position. bindData styles
 * the tab at currentIndex as selected and every other tab as unselected. getCurrentCategory maps
 * that position back to the category type string used when querying styles.
 */
package com.dorratec.deeperAIxz.widgets.pop.drawimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AIDrawStyleTypeBean;
import com.dorratec.deeperAIxz.databinding.ItemDialogStyleTypeBinding;

public class DialogStyleTypeAdapter extends BaseRecyclerAdapter<AIDrawStyleTypeBean> {


    private int currentIndex = 0;

    public DialogStyleTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemDialogStyleTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AIDrawStyleTypeBean item) {
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(item.getName());
        ImageView view = holder.getImageView(R.id.view);

        // The selected tab gets the highlight colour, 18 sp text and a visible indicator image.
        // Every other tab gets 15 sp text, and its indicator is GONE so it takes no space.
        if (position == currentIndex) {
            textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.draw_image_title_choose));
            textView.setTextSize(18);
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
            textView.setTextSize(15);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the index; tabs are not redrawn until the caller refreshes the adapter, as
     * StyleListBottomPopup does with postChange.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Requires a non-empty list with an item at currentIndex; with the default index 0 this
     * returns the first category's type.
     */
    public String getCurrentCategory(){
        return getItem(currentIndex).getType();
    }

}
