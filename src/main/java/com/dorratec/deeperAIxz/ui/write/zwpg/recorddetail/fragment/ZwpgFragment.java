/*
 * Shows the overall-assessment page of a correction record. The entity arrives through the
 * fragment arguments. Its assess field is itself a JSON string, which is parsed into a nested
 * object whose summary, advantage and recommend texts fill three text views.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.deeperAIxz.base.SimpleFragment;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.databinding.FragmentZwpgDetailZhpjBinding;

public class ZwpgFragment extends SimpleFragment {

    private FragmentZwpgDetailZhpjBinding ui;
    private EssayCorrectionDetailEntity bean;

    /**
     * The no-argument constructor lets the system rebuild the fragment, and the entity then comes
     * back from the saved arguments.
     */
    public ZwpgFragment() {
    }

    public ZwpgFragment(EssayCorrectionDetailEntity bean) {
        // Kept in the arguments, so a page the system recreates (rotation, process restore) has it.
        Bundle arguments = new Bundle();
        arguments.putSerializable("param_bean", bean);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentZwpgDetailZhpjBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Reading from the arguments rather than a field keeps the page working after recreation.
        // A missing argument bundle gives null.
        bean = getArguments() == null ? null : (EssayCorrectionDetailEntity) getArguments().getSerializable("param_bean");
        if (bean != null && !TextUtils.isEmpty(bean.getAssess())) {
            // Any parse or display failure is caught and printed, which leaves the three views as
            // the layout set them.
            try {
                EssayCorrectionDetailEntity.AssessEntity assess = new Gson().fromJson(bean.getAssess(), EssayCorrectionDetailEntity.AssessEntity.class);
                ui.tvSummarizeContent.setText(assess.getSummary());
                ui.tvAdvantagesContent.setText(assess.getAdvantage());
                ui.tvSuggestionsContent.setText(assess.getRecommend());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
