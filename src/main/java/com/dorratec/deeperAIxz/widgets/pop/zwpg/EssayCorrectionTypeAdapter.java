/*
 * Outer list adapter for EssayCorrectionTypePopupEntity groups that holds one selection shared by
 * every group. Each bound row shows the group title and a three-column grid of that group's
 * options, through a new EssayCorrectionContentAdapter given the current selection. Tapping an
 * option replaces the selection with a copy and redraws every row, so the checkmark can move from
 * one group to another. EssayCorrectionCenterPopup reads the result through
 * getEssayCorrectionContent.
 */
package com.dorratec.deeperAIxz.widgets.pop.zwpg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.EssayCorrectionTypePopupEntity;
import com.dorratec.deeperAIxz.databinding.ItemEssayCorrectionTypeBinding;

public class EssayCorrectionTypeAdapter extends BaseRecyclerAdapter<EssayCorrectionTypePopupEntity> {
    /**
     * The selected option, a single one across all groups; it is null until the popup seeds it or
     * the user taps an option.
     */
    private EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent;

    public EssayCorrectionTypeAdapter(Context context, EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent) {
        super(context, null);
        this.essayCorrectionContent = essayCorrectionContent;
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemEssayCorrectionTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, EssayCorrectionTypePopupEntity data) {
        holder.setText(R.id.tv_title, data.getTitle());
        RecyclerView recyclerContent = (RecyclerView) holder.getView(R.id.recycler_content);
        // Built fresh on every bind so that each inner grid picks up the latest selection.
        EssayCorrectionContentAdapter essayCorrectionContentAdapter = new EssayCorrectionContentAdapter(getmContext(), essayCorrectionContent);
        essayCorrectionContentAdapter.update(data.getList());
        recyclerContent.setLayoutManager(new GridLayoutManager(getmContext(), 3));
        recyclerContent.setAdapter(essayCorrectionContentAdapter);
        essayCorrectionContentAdapter.setOnItemClickListener((itemView, contentPosition) -> {
            EssayCorrectionTypePopupEntity.EssayCorrectionContent entity = essayCorrectionContentAdapter.getItem(contentPosition);
            // Stores a new object with the tapped id and title rather than the list item itself,
            // so the prefix added below leaves the list item unchanged. Ids of 6 or lower get 小学
            // prepended; for example, id 3 with title X becomes 小学X.
            essayCorrectionContent = new EssayCorrectionTypePopupEntity.EssayCorrectionContent(entity.getId(), entity.getTitle());
            if (essayCorrectionContent.getId() <= 6) {
                essayCorrectionContent.setTitle("小学" + essayCorrectionContent.getTitle());
            }
            // Redraws every outer row, which rebuilds each inner grid with the new selection.
            postChange();
        });
    }


    public EssayCorrectionTypePopupEntity.EssayCorrectionContent getEssayCorrectionContent() {
        return essayCorrectionContent;
    }

    /**
     * Replaces the selection without redrawing any rows.
     */
    public void setEssayCorrectionContent(EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent) {
        this.essayCorrectionContent = essayCorrectionContent;
    }
}
