/*
 * Bottom sheet that lets the user pick one LocalVo from a three-column grid and reports the choice
 * through AIPPtSearchListener. Tapping a cell only moves the adapter's highlight; nothing is
 * reported until the submit or clear button is pressed, and both buttons dismiss the sheet. The
 * constructor stores the title, the list and the prior choice, which onCreate reads when the popup
 * builds its views.
 */
package com.dorratec.deeperAIxz.widgets.pop.ppt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.pop.listener.AIPPtSearchListener;

import java.util.List;

/**
 * AI PPT搜索弹窗
 */
public class AiPPtSearchBottomPopup extends BottomPopupView {
    private String title;
    /**
     * The previous choice; its position in mList becomes the starting highlight.
     */
    private LocalVo mChosen;
    private RecyclerView recyclerView;
    private List<LocalVo> mList;
    private AIPPtSearchAdapter mAdapter;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_ppt_search_view;
    }

    private AIPPtSearchListener aipPtSearchListener;

    public AiPPtSearchBottomPopup(Context context, AIPPtSearchListener aipPtSearchListener, String title, LocalVo mChosen, List<LocalVo> mList) {
        super(context);
        this.aipPtSearchListener = aipPtSearchListener;
        this.title = title;
        this.mChosen = mChosen;
        this.mList = mList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        recyclerView = findViewById(R.id.xrv_list);
        findViewById(R.id.img_close).setOnClickListener(view -> {
            dismiss();
        });
        mAdapter = new AIPPtSearchAdapter(getContext());
        // Finds the prior choice in mList using equals; when there is no prior choice, the adapter
        // keeps index 0.
        if (null != mChosen) {
            mAdapter.setCurrentIndex(mList.indexOf(mChosen));
        }
        mAdapter.update(mList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setAdapter(mAdapter);

        // The selection stays local until submit: only the highlight index changes and the grid is
        // redrawn.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
        });

        findViewById(R.id.btn_clear).setOnClickListener(view -> {
            if (null != aipPtSearchListener) {
                aipPtSearchListener.onClear();
            }
            dismiss();
        });
        // Submitting the item whose string is "全部" counts as clearing, so the listener gets
        // onClear instead of onChooseSuccess. The sheet is dismissed in every case, even when no
        // listener was given.
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            if (null != aipPtSearchListener) {
                if (mAdapter.getCurrentItem().getString().equals("全部")) {
                    aipPtSearchListener.onClear();
                } else {
                    aipPtSearchListener.onChooseSuccess(mAdapter.getCurrentItem());
                }
            }
            dismiss();
        });
    }
}
