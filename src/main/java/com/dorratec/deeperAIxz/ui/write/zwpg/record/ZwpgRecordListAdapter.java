/*
 * Binds each essay correction record to a row of the item layout, showing only its title in
 * tv_name. The base adapter is built with null as its second argument.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.EssayCorrectionRecordBean;
import com.dorratec.deeperAIxz.databinding.ItemZwpgRecordBinding;

public class ZwpgRecordListAdapter extends BaseRecyclerAdapter<EssayCorrectionRecordBean> {
    public ZwpgRecordListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemZwpgRecordBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, EssayCorrectionRecordBean item) {
        // Only the title is shown; the id used for navigation and deletion is read from the item
        // by the activity.
        holder.setText(R.id.tv_name, item.getTitle());
    }
}
