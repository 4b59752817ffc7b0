/*
 * Supplies the preset grid for the length and style popups: each string becomes a row whose text
 * color and background show whether it equals currentText. The popups read and change the
 * selection through setCurrentText and getCurrentText, so selection is a single string rather than
 * a position.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.databinding.ItemWriteStyleListBinding;

public class WriteStyleListAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Selection held as the item's text, so matching survives list updates; duplicate strings
     * would all be highlighted.
     */
    private String currentText;

    public WriteStyleListAdapter(Context context, String currentText) {
        super(context, null);
        this.currentText = currentText;
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemWriteStyleListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_param_name, item);
        // Selected and normal rows differ only in text color and background drawable, both chosen
        // by the same equals test.
        holder.getTextView(R.id.tv_param_name).setTextColor(ContextCompat.getColor(getmContext(), currentText.equals(item) ? R.color.text_write_style_sel : R.color.text_write_style_nor));
        holder.getView(R.id.ly_base).setBackground(getmContext().getDrawable(currentText.equals(item) ? R.drawable.res_diction_sel_bg : R.drawable.res_diction_nor_bg));
    }

    /**
     * Only stores the value; rows pick it up on their next bind, which is why the popups call
     * postChange after setting it.
     */
    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }

    public String getCurrentText() {
        return currentText;
    }
}
