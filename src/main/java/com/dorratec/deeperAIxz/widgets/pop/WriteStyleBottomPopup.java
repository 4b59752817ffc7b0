/*
 * Lets the user pick a writing style from a three-column grid of presets, or enter a custom one,
 * and reports the choice through WriteStyleChooseListener. The last preset acts as the custom
 * entry: selecting it reveals a text field. Save reports the field's text while the field is
 * visible and the selected preset otherwise. A current value that is not among the presets is
 * shown in the field, with the last item highlighted.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.pop.listener.WriteStyleChooseListener;

import java.util.List;

public class WriteStyleBottomPopup extends BottomPopupView {
    private WriteStyleChooseListener styleChooseListener;
    private List<String> mStyleData;
    private String title, currentText;
    private EditText mEvStyle;
    private RecyclerView mRecycler;
    private WriteStyleListAdapter mAdapter;


    public WriteStyleBottomPopup(Context context, WriteStyleChooseListener styleChooseListener, List<String> styleData, String title, String currentText) {
        super(context);
        this.styleChooseListener = styleChooseListener;
        this.mStyleData = styleData;
        this.title = title;
        this.currentText = currentText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_write_list_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mEvStyle = findViewById(R.id.tv_style_customize);
        findViewById(R.id.ly_close).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            if (styleChooseListener != null) {
                // Once the custom field is showing it takes precedence: an empty field blocks save
                // with a prompt, even if another preset is highlighted.
                if (mEvStyle.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mEvStyle.getText())) {
                        ToastUtils.showShort("请输入自定义内容");
                    } else {
                        styleChooseListener.onChoose(mEvStyle.getText().toString());
                        dismiss();
                    }
                } else {
                    // Without the custom field, the highlighted preset is reported, which may be
                    // the initial currentText.
                    styleChooseListener.onChoose(mAdapter.getCurrentText());
                    dismiss();
                }
            }
        });
        mRecycler = findViewById(R.id.xrv_list);
        mAdapter = new WriteStyleListAdapter(getContext(), currentText);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRecycler.setAdapter(mAdapter);
        // The tapped item becomes the selection and the grid is refreshed before deciding what to
        // do next, so the custom item stays highlighted while the field is edited.
        mAdapter.setOnItemClickListener((view, i) -> {
            mAdapter.setCurrentText(mAdapter.getItem(i));
            mAdapter.postChange();
            // The last item opens the custom input field
            if (i == mAdapter.getItemCount() - 1) {
                mEvStyle.setVisibility(View.VISIBLE);
            } else {
                styleChooseListener.onChoose(mAdapter.getCurrentText());
                dismiss();
            }
        });
        // Done before update so the first bind highlights currentText, unless the check below
        // replaces it.
        mAdapter.setCurrentText(currentText);
        if (mStyleData != null && !mStyleData.isEmpty()) {
            // Example: presets ["Formal", "Casual", "Custom"] with currentText "Poetic" show
            // "Poetic" in the open field and highlight "Custom".
            if (!mStyleData.contains(currentText)) {
                mEvStyle.setVisibility(View.VISIBLE);
                mEvStyle.setText(currentText);
                mAdapter.setCurrentText(mStyleData.get(mStyleData.size() - 1));
            }
            mAdapter.update(mStyleData);
            mAdapter.postChange();
        } else {
            // With no data (null or no presets), the popup shows a message and closes.
            ToastUtils.showShort("数据获取失败，请重试");
            dismiss();
        }

    }


}
