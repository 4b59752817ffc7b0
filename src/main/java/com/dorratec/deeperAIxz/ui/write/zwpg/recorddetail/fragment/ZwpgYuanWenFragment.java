/*
 * Shows the original essay of a correction record, rendering its original text as Markdown into
 * one text view. The entity is read from the fragment arguments when the page is set up.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.SimpleFragment;
import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.databinding.FragmentZwpgDetailYuanwenBinding;
import com.dorratec.deeperAIxz.util.MarkDownUtils;

public class ZwpgYuanWenFragment extends SimpleFragment {

    private FragmentZwpgDetailYuanwenBinding ui;
    private EssayCorrectionDetailEntity bean;

    /**
     * Lets the system recreate the page, with the entity then coming back from the arguments.
     */
    public ZwpgYuanWenFragment() {
    }

    public ZwpgYuanWenFragment(EssayCorrectionDetailEntity bean) {
        // Kept in the arguments, so a page the system recreates (rotation, process restore) has it.
        Bundle arguments = new Bundle();
        arguments.putSerializable("param_bean", bean);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentZwpgDetailYuanwenBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        bean = getArguments() == null ? null : (EssayCorrectionDetailEntity) getArguments().getSerializable("param_bean");
        // The original text is not checked for null or empty here, and no empty-state view is
        // toggled. It goes straight to the Markdown helper.
        if (bean != null) {
            MarkDownUtils.renderMarkdown(ui.tvContent, bean.getOriginal());
        }
    }
}
