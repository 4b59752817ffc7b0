/*
 * Grid adapter for LocalVo options that draws the entry at currentIndex as selected and shows a
 * color swatch built from each item's value string. The index starts at 0 and changes only through
 * setCurrentIndex. The owning popup calls postChange afterwards so the rows redraw, and it reads
 * the choice back with getCurrentItem.
 */
package com.dorratec.deeperAIxz.widgets.pop.ppt;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.databinding.ItemAiPptSearchBinding;

public class AIPPtSearchAdapter extends BaseRecyclerAdapter<LocalVo> {
    /**
     * Position of the highlighted row; it starts at 0, so the first item is selected until told
     * otherwise.
     */
    private int currentIndex=0;
    public AIPPtSearchAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemAiPptSearchBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo data) {
        final View view = holder.getView(R.id.view);
        // An empty value hides the swatch; otherwise value is parsed as a color string such as
        // "#FF0000". A string that Color.parseColor rejects is only logged, and the swatch keeps
        // whatever background it already had.
        view.setVisibility(TextUtils.isEmpty(data.getValue()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getValue())) {
            try {
                view.setBackgroundColor(Color.parseColor(data.getValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.setText(R.id.tv_name, data.getString());
        // The selected row gets colorTitle text and the sel background; every other row gets
        // text_color5 and the nor background.
        holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(getmContext(),currentIndex==position? R.color.colorTitle:R.color.text_color5));
        holder.getView(R.id.ly_view).setBackground(ContextCompat.getDrawable(getmContext(),currentIndex==position? R.drawable.res_aippt_template_sel_bg:R.drawable.res_aippt_template_nor_bg));
    }

    /**
     * Does not redraw anything by itself; the popup follows each call with postChange.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public LocalVo getCurrentItem(){
        return getItem(currentIndex);
    }
}
