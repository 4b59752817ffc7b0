/*
 * RecyclerView adapter for a list of LocalVo items. getItemBinding inflates the row layout, and
 * bindData fills each row with a locally loaded drawable and a text label.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.databinding.ItemVipDialogTequanBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class VipDialogTeQuanAdapter extends BaseRecyclerAdapter<LocalVo> {

    public VipDialogTeQuanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches rows itself. Passing parent
        // still lets the row's layout params resolve.
        return ItemVipDialogTequanBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        // The image comes from the item's drawable resource id rather than a URL and is drawn into
        // img_pic. The label text comes from getString.
        GlideUtils.loadLocalImage(getmContext(), item.getDrawableId(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_name,item.getString());
    }
}
