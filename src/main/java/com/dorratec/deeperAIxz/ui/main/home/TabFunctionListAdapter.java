/*
 * Binds each function of the selected category to a cell of the home page's three-column grid,
 * showing its main icon, name and description. HomeFragment fills it from
 * loadTabFunctionListSuccess and clears it on the empty path.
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
import com.dorratec.deeperAIxz.databinding.ItemHomeTabFunctionBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class TabFunctionListAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {
    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public TabFunctionListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup viewGroup) {
        return ItemHomeTabFunctionBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionContentBean item) {
        // Uses the main icon, unlike the hot grid's sub icon, and adds the description as a
        // subtitle.
        GlideUtils.loadImage(getmContext(), item.getIcon(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_sub_title, item.getDescription());
    }
}
