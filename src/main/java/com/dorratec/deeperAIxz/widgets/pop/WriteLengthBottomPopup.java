/*
 * Lets the user set a length either by tapping a preset in a three-column grid or by typing a
 * number between 1 and maxLength, then reports the choice through WriteStyleChooseListener. The
 * selected preset lives in the shared WriteStyleListAdapter's currentText. Typing clears that
 * selection, so at most one source is active. Save prefers the typed value and falls back to the
 * preset. A null preset list closes the popup with a message.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class WriteLengthBottomPopup extends BottomPopupView {
    private WriteStyleChooseListener styleChooseListener;
    private List<String> mStyleData;
    private String title, currentText;
    /**
     * Upper bound shown in the hint, enforced while typing and quoted in error messages; the lower
     * bound is fixed at 1.
     */
    private int maxLength;
    private EditText mEvLength;
    private RecyclerView mRecycler;
    private WriteStyleListAdapter mAdapter;


    public WriteLengthBottomPopup(Context context, WriteStyleChooseListener styleChooseListener, List<String> styleData, String title, String currentText, int maxLength) {
        super(context);
        this.styleChooseListener = styleChooseListener;
        this.mStyleData = styleData;
        this.title = title;
        this.currentText = currentText;
        this.maxLength = maxLength;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_write_length_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mEvLength = findViewById(R.id.tv_length_customize);
        findViewById(R.id.ly_close).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        mEvLength.setHint("请输入" + title + "（1 - " + maxLength + "）");
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            if (styleChooseListener != null) {
                // Save needs either typed text or a selected preset; with neither it shows a
                // prompt and stays open. With no listener the click does nothing.
                if (!TextUtils.isEmpty(mEvLength.getText()) || !TextUtils.isEmpty(mAdapter.getCurrentText())) {
                    // Nothing typed, so the selected preset is reported as is.
                    if (TextUtils.isEmpty(mEvLength.getText())) {
                        styleChooseListener.onChoose(mAdapter.getCurrentText());
                        dismiss();
                    } else {
                        try {
                            // The field takes digits only, so text that does not parse is too
                            // large for an int: it gets the range message and the popup stays open.
                            int length = Integer.parseInt(mEvLength.getText().toString());
                            // Zero, or a negative value if one gets in, is rejected with the range
                            // message and the popup stays open.
                            if (length <= 0) {
                                ToastUtils.showShort(title + "必须在1 - " + maxLength + "之间");
                            } else {
                                styleChooseListener.onChoose(String.valueOf(length));
                                dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(title + "必须在1 - " + maxLength + "之间");
                        }
                    }
                } else {
                    ToastUtils.showShort("请选择或输入" + title);
                }
            }
        });
        mEvLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit, including the programmatic ones below, clears the grid selection so a
                // typed value and a highlighted preset never coexist.
                mAdapter.setCurrentText("");
                mAdapter.postChange();
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        int length = Integer.parseInt(charSequence.toString());
                        // Example with maxLength 5000: typing "6000" shows the limit message and
                        // replaces the text with "5000". The setText call fires this watcher
                        // again, but 5000 is not greater than the limit, so it stops there.
                        if (length > maxLength) {
                            ToastUtils.showShort("输入值不能大于" + maxLength);
                            mEvLength.setText(String.valueOf(maxLength));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mRecycler = findViewById(R.id.xrv_list);
        mAdapter = new WriteStyleListAdapter(getContext(), currentText);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRecycler.setAdapter(mAdapter);
        // Tapping a preset selects it and, when a listener is set, reports it and closes at once;
        // save is only needed for a typed value.
        mAdapter.setOnItemClickListener((view, i) -> {
            mAdapter.setCurrentText(mAdapter.getItem(i));
            mAdapter.postChange();
            if (styleChooseListener != null) {
                styleChooseListener.onChoose(mAdapter.getCurrentText());
                dismiss();
            }
        });
        // Setting the selection before update makes the first bind highlight currentText.
        mAdapter.setCurrentText(currentText);
        if (mStyleData != null) {
            mAdapter.update(mStyleData);
            mAdapter.postChange();
            // A current value that is not a preset is put in the input field. The watcher then
            // clears the grid selection, so only the field shows it.
            if (!mStyleData.contains(currentText)) {
                mEvLength.setText(currentText);
            }
        } else {
            // A null preset list is treated as a load failure; an empty list is accepted and shows
            // an empty grid.
            ToastUtils.showShort("数据获取失败，请重试");
            dismiss();
        }

    }


}
