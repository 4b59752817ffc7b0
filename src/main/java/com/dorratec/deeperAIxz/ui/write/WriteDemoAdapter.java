/*
 * Shows WriteDemoBean items as rows, each with a title and a description. The base adapter builds
 * a row through getItemBinding, then fills it through bindData.
 */
package com.dorratec.deeperAIxz.ui.write;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.WriteDemoBean;
import com.dorratec.deeperAIxz.databinding.ItemWriteDemoListBinding;

public class WriteDemoAdapter extends BaseRecyclerAdapter<WriteDemoBean> {
    public WriteDemoAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemWriteDemoListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WriteDemoBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getDescription());
        // An empty or null description hides the content view, so the row collapses to the title
        // instead of leaving a blank gap.
        holder.getTextView(R.id.tv_content).setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);
    }
}
