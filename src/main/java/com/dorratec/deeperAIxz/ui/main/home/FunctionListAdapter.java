/*
 * Binds each hot writing function to a cell of the home page's five-column grid, showing its sub
 * icon loaded through GlideUtils and its name. HomeFragment fills it with lists from the presenter
 * and handles its clicks.
 */
package com.dorratec.deeperAIxz.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AiWriteFunctionContentBean;
import com.dorratec.deeperAIxz.databinding.ItemHomeFunctionBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class FunctionListAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {
    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    protected FunctionListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup viewGroup) {
        return ItemHomeFunctionBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionContentBean item) {

        // Uses the sub icon rather than getIcon, which the category grid's adapter shows instead.
        GlideUtils.loadImage(getmContext(), item.getSubIcon(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_title, item.getName());

    }
}
