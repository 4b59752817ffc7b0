/*
 * Adapter for answer-record rows that fills each row's title and creation time from the bean.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AnswerRecordBaseBean;
import com.dorratec.deeperAIxz.databinding.ItemAnswerRecordBinding;

public class AnswerRecordAdapter extends BaseRecyclerAdapter<AnswerRecordBaseBean> {

    /**
     * Protected with no initial data; rows come later through the base adapter's update and add
     * calls.
     */
    protected AnswerRecordAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup viewGroup) {
        return ItemAnswerRecordBinding.inflate(LayoutInflater.from(getmContext()),viewGroup,false);
    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int i, AnswerRecordBaseBean answerRecordBaseBean) {
        recyclerViewHolder.setText(R.id.tv_title, answerRecordBaseBean.getTitle());
        recyclerViewHolder.setText(R.id.tv_time, answerRecordBaseBean.getCreateTime());
    }
}
