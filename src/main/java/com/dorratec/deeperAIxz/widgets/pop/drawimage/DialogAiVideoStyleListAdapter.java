/*
 * Binds a list of option strings to rows that each have a name label, a radio button and a
 * divider, and checks the radio only on the row whose text equals the stored current text.
 */
package com.dorratec.deeperAIxz.widgets.pop.drawimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.databinding.ItemAiVideoParamsBinding;

public class DialogAiVideoStyleListAdapter extends BaseRecyclerAdapter<String> {

    private String currentText;


    public DialogAiVideoStyleListAdapter(Context context, String currentText) {
        super(context, null);
        this.currentText =  currentText;
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemAiVideoParamsBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_param_name,item);
        ((AppCompatRadioButton)holder.getView(R.id.radio)).setChecked(currentText.equals(item));
        // The divider is hidden on the last row. INVISIBLE keeps its space, so the last row stays
        // the same height as the others.
        holder.getView(R.id.view_solid).setVisibility(position==(getItemCount()-1)?View.INVISIBLE:View.VISIBLE);
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
    }
}
