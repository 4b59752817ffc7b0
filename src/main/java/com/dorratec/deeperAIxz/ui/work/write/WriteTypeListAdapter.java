/*
 * Shows the writing categories and tracks one selected index. The selected row gets its own text
 * color and background. The owning screen reads the selected category's type and name from here to
 * load or delete content.
 */
package com.dorratec.deeperAIxz.ui.work.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.WriteWorksTypeBean;
import com.dorratec.deeperAIxz.databinding.ItemWriteWorksTypeBinding;

public class WriteTypeListAdapter extends BaseRecyclerAdapter<WriteWorksTypeBean> {
    /**
     * Starts at 0, the first row. getCurrentType and getCurrentName read the item at this index,
     * so it has to stay inside the data set.
     */
    private int currentIndex = 0;

    public WriteTypeListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemWriteWorksTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WriteWorksTypeBean item) {
        holder.setText(R.id.tv_name, item.getTypeName());
        // Each bind compares its position with currentIndex, so a selection change shows only
        // after the rows are rebound.
        holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(getmContext(), currentIndex == position ? R.color.text_write_style_sel : R.color.text_color3));
        holder.getView(R.id.ly_base).setBackground(getmContext().getDrawable(currentIndex == position ? R.drawable.res_write_works_type_list_sel_bg : R.drawable.res_write_works_type_list_nor_bg));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        // Only stores the index. The caller has to call postChange to repaint the selection.
        this.currentIndex = currentIndex;
    }

    public String getCurrentType() {
        return getItem(currentIndex).getWriteType();
    }

    public String getCurrentName() {
        return getItem(currentIndex).getTypeName();
    }
}
