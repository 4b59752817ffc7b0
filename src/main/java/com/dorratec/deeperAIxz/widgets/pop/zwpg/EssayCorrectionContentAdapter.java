/*
 * Inner grid adapter that lists one group's EssayCorrectionContent options as checkable text and
 * checks the one equal to the selection it was built with. It has no click logic of its own.
 * EssayCorrectionTypeAdapter creates a fresh instance for each bound row, attaches the click
 * handler and passes in the current selection.
 */
package com.dorratec.deeperAIxz.widgets.pop.zwpg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.EssayCorrectionTypePopupEntity;
import com.dorratec.deeperAIxz.databinding.ItemEssayCorrectionContentBinding;

public class EssayCorrectionContentAdapter extends BaseRecyclerAdapter<EssayCorrectionTypePopupEntity.EssayCorrectionContent> {
    /**
     * A snapshot of the parent adapter's selection at bind time; this class compares against it
     * but never updates it.
     */
    private EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent;

    public EssayCorrectionContentAdapter(Context context, EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent) {
        super(context, null);
        this.essayCorrectionContent = essayCorrectionContent;
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemEssayCorrectionContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, EssayCorrectionTypePopupEntity.EssayCorrectionContent data) {
        CheckedTextView textView=(CheckedTextView) holder.getView(R.id.tv_mode_content);
        textView.setText(data.getTitle());
        // An option is checked only when equals matches the snapshot, so a null snapshot leaves
        // every option unchecked.
        textView.setChecked(data.equals(essayCorrectionContent));
    }
}
