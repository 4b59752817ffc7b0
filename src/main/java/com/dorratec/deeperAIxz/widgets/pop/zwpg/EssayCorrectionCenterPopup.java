/*
 * Centered popup that lists groups of essay options, each group with its own grid, and returns the
 * selected option through EssayCorrectionChooseListener. The selection lives in
 * EssayCorrectionTypeAdapter, which is seeded with the constructor's essayCorrectionContent, and
 * the confirm button reads it back from there. The type string decides which of the two
 * EssayCorrectionTypePopupEntity data sets fills the list.
 */
package com.dorratec.deeperAIxz.widgets.pop.zwpg;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.EssayCorrectionTypePopupEntity;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.EssayCorrectionChooseListener;

/**
 * 作文类型的弹窗
 */
public class EssayCorrectionCenterPopup extends CenterPopupView {
    private EssayCorrectionTypeAdapter mAdapter;
    private RecyclerView mRecycler;
    private String type;
    private EssayCorrectionChooseListener essayCorrectionChooseListener;
    /**
     * The starting selection handed to the adapter. It may be null, in which case confirm is
     * blocked until the user taps an option.
     */
    private EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent;

    /**
     * @param type    ywzwpg 作文切换到英文作文批改
     */
    public EssayCorrectionCenterPopup(Context context, String type, EssayCorrectionChooseListener essayCorrectionChooseListener, EssayCorrectionTypePopupEntity.EssayCorrectionContent essayCorrectionContent) {
        super(context);
        this.type = type;
        this.essayCorrectionChooseListener = essayCorrectionChooseListener;
        this.essayCorrectionContent = essayCorrectionContent;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_essay_correction_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecycler = findViewById(R.id.recycler);
        mAdapter = new EssayCorrectionTypeAdapter(getContext(), essayCorrectionContent);
        // Only the exact value "ywzwpg" loads getYWEssayCorrectionTypeData; an empty type or any
        // other value loads the default set.
        if (type.isEmpty() || !type.equals("ywzwpg"))
            mAdapter.update(EssayCorrectionTypePopupEntity.getEssayCorrectionTypeData());
        else
            mAdapter.update(EssayCorrectionTypePopupEntity.getYWEssayCorrectionTypeData());
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // With nothing selected, the popup shows the 请选择年级 toast and stays open; otherwise it
            // passes the selection on and dismisses.
            if (mAdapter.getEssayCorrectionContent() == null) {
                ToastUtils.showShort("请选择年级");
            } else {
                if (ValidUtils.isValid(essayCorrectionChooseListener)) {
                    essayCorrectionChooseListener.onChoose(mAdapter.getEssayCorrectionContent());
                }
                dismiss();
            }
        });

    }
}
