/*
 * Renders the horizontal row of category tabs and tracks which tab is selected. The selection
 * lives only in currentIndex, and bindData compares each position against it. A caller changing
 * the selection must call setCurrentIndex and then postChange for the row to redraw.
 */
package com.dorratec.deeperAIxz.ui.main.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.WriteFunctionTypeBean;
import com.dorratec.deeperAIxz.databinding.ItemWriteFunctionTypeBinding;

public class FunctionTypeAdapter extends BaseRecyclerAdapter<WriteFunctionTypeBean> {

    /**
     * Index in the adapter's data of the selected tab; it starts at 0, so the first category is
     * selected when a list first arrives.
     */
    private int currentIndex = 0;
    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public FunctionTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup viewGroup) {
        return ItemWriteFunctionTypeBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WriteFunctionTypeBean item) {
        TextView tvTab = holder.getTextView(R.id.tv_tab);
        tvTab.setText(item.getName());
        // The selected tab gets colorTitle, bold text and a visible indicator image. Every other
        // tab gets text_color2, normal weight and a GONE indicator that takes no space.
        tvTab.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ? R.color.colorTitle : R.color.text_color2));

        Typeface boldTypeFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Typeface typeFace = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        tvTab.setTypeface(position == currentIndex ? boldTypeFace : typeFace);

        holder.getImageView(R.id.img_tab).setVisibility(position == currentIndex ? View.VISIBLE : View.GONE);

    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
