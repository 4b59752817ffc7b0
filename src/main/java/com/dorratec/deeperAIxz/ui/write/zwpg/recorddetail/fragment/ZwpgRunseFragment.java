/*
 * Shows the polished version of a correction record as rendered Markdown. The entity comes from
 * the fragment arguments. When its polish text is present, the empty-state view is hidden and the
 * text view is shown and filled. Otherwise the layout's initial visibility stays.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.SimpleFragment;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.databinding.FragmentZwpgDetailRunseBinding;
import com.dorratec.deeperAIxz.util.MarkDownUtils;

public class ZwpgRunseFragment extends SimpleFragment {

    private FragmentZwpgDetailRunseBinding ui;
    private EssayCorrectionDetailEntity bean;

    /**
     * Needed so the system can recreate the page, with the entity then restored from the arguments
     * set earlier.
     */
    public ZwpgRunseFragment() {
    }

    public ZwpgRunseFragment(EssayCorrectionDetailEntity bean) {
        // Kept in the arguments, so a page the system recreates (rotation, process restore) has it.
        Bundle arguments = new Bundle();
        arguments.putSerializable("param_bean", bean);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentZwpgDetailRunseBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        bean = getArguments() == null ? null : (EssayCorrectionDetailEntity) getArguments().getSerializable("param_bean");
        // Null and empty polish text both count as absent, so the empty state stays visible for
        // either.
        if (bean != null && !TextUtils.isEmpty(bean.getPolish())) {
            ui.emptyList.setVisibility(View.GONE);
            ui.tvContent.setVisibility(View.VISIBLE);
            // The Markdown helper writes into the text view that was just made visible.
            MarkDownUtils.renderMarkdown(ui.tvContent, bean.getPolish());
        }
    }
}
