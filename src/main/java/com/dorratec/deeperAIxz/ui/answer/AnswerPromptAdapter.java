/*
 * Lists prompt strings in the answer header, one row each, with the string as the row's title.
 * AnswerAdapter fills it through update and postChange and handles its clicks, and it builds rows
 * through the single-layout binding overload.
 */
package com.dorratec.deeperAIxz.ui.answer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.databinding.ItemAnswerPromptBinding;

public class AnswerPromptAdapter extends BaseRecyclerAdapter<String> {
    protected AnswerPromptAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemAnswerPromptBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_title, item);
    }
}
