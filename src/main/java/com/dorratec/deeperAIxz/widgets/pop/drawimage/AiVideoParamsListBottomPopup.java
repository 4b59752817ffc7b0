/*
 * Shows a bottom sheet listing plain string options under a given title, and marks the one equal
 * to the current value with a checked radio button. onCreate wires a vertical RecyclerView to a
 * DialogAiVideoStyleListAdapter. Tapping a row hands that row's string to the
 * AiVideoParamsListener, then closes the sheet.
 */
package com.dorratec.deeperAIxz.widgets.pop.drawimage;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.widgets.pop.listener.AiVideoParamsListener;

import java.util.List;

public class AiVideoParamsListBottomPopup extends BottomPopupView {

    private String currentText;
    private List<String> paramsList;
    private String title;
    private AiVideoParamsListener aiVideoParamsListener;
    private RecyclerView mRecycler;
    private DialogAiVideoStyleListAdapter mAdapter;



    public AiVideoParamsListBottomPopup(Context context, List<String> paramsList,  String currentText, String title, AiVideoParamsListener aiVideoParamsListener) {
        super(context);
        this.currentText = currentText;
        this.paramsList = paramsList;
        this.title = title;
        this.aiVideoParamsListener = aiVideoParamsListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_video_params_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        mRecycler = findViewById(R.id.xrv_list);
        mAdapter = new DialogAiVideoStyleListAdapter(getContext(),currentText);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);

        // The listener may be null, and the sheet is dismissed after every row tap whether or not
        // a listener was given.
        mAdapter.setOnItemClickListener((view, i) -> {
            if (aiVideoParamsListener!=null){
                aiVideoParamsListener.onChoose(mAdapter.getItem(i));
            }
            dismiss();
        });

        ((TextView) findViewById(R.id.tv_title)).setText(title);

        // The current text is set before the options are handed to the adapter, so rows bound
        // after update compare against this value.
        mAdapter.setCurrentText(currentText);
        mAdapter.update(paramsList);
        mAdapter.postChange();



    }


}
