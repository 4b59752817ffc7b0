/*
 * Wraps a titled multi-line text input with a live character counter, an optional clear action
 * behind a confirmation dialog, and optional model and camera labels. The attribute constructor
 * reads the title, icon, hint, length limit, heights, enabled state and clear visibility from XML.
 * A watcher added in initView rewrites the counter on every change, against maxNum or 2000 when no
 * limit is set. Callers can swap the default clear and camera actions for their own listeners.
 */
package com.dorratec.deeperAIxz.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

/**
 * 写作内容输入
 */

public class AiWriteInputTextView extends RelativeLayout {
    /**
     * -1 means no limit has been set. The counter then shows 2000 as its denominator, but no input
     * filter is applied.
     */
    private int maxNum = -1;
    private TextView mTvTitle;
    private EditText mEvContent;
    private TextView mTvModel;
    private TextView mTvClear;
    private TextView mTvCamera;
    private TextView mTvNum;

    public interface OnAiBangXieClick {
        void onBangXie();
    }

    public AiWriteInputTextView(Context context) {
        super(context);
        initView(context);
    }

    public AiWriteInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AiWriteInputTextView);
        String title = t.getString(R.styleable.AiWriteInputTextView_title);
        setTitle(title);
        // A drawable resource reference. 0 means no icon.
        int titleTip = t.getResourceId(R.styleable.AiWriteInputTextView_titleTip, 0);
        if (titleTip != 0) {
            mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, titleTip), null, null, null);
        }
        String hint = t.getString(R.styleable.AiWriteInputTextView_hint);
        // setTitle above already sets this same fallback when the hint is empty. Repeating it here
        // keeps the fallback for layouts that omit the hint attribute, while a given hint
        // overrides it.
        if (TextUtils.isEmpty(hint)) {
            hint = "请输入" + title;
        }

        setHint(hint);
        // 0 means the attribute is absent, so no filter is installed and maxNum stays -1.
        int maxLength = t.getInteger(R.styleable.AiWriteInputTextView_maxLength, 0);
        // Read as plain integers and passed unchanged to setMinHeight and setMaxHeight, which take
        // pixels. Values of 0 or less are skipped.
        int minHeight = t.getInteger(R.styleable.AiWriteInputTextView_tvMinHeight, 0);
        int maxHeight = t.getInteger(R.styleable.AiWriteInputTextView_tvMaxHeight, 0);

        if (maxLength != 0) {
            maxNum = maxLength;
            setInputMaxLength(maxLength);
        }

        if (minHeight > 0) {
            setInputMinHeight(minHeight);
        }
        if (maxHeight > 0) {
            setInputMaxHeight(maxHeight);
        }

        // Input stays enabled unless the attribute says false. The clear action is hidden unless
        // the tvShowClear attribute turns it on.
        mEvContent.setEnabled(t.getBoolean(R.styleable.AiWriteInputTextView_enabled, true));
        setClear(t.getBoolean(R.styleable.AiWriteInputTextView_tvShowClear, false));
        t.recycle();
    }

    /**
     * Reads no styled attributes, so maxNum stays -1 and the counter uses 2000.
     */
    public AiWriteInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_input_view, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mEvContent = view.findViewById(R.id.ev_content);
        mTvModel = view.findViewById(R.id.tv_model);
        mTvClear = view.findViewById(R.id.tv_clear);
        mTvCamera = view.findViewById(R.id.tv_camera);
        mTvNum = view.findViewById(R.id.tv_text_content_num);
        mEvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int charNum = charSequence.length();
                // Counts characters of the current text. With maxLength 500 and 12 typed
                // characters, this shows "12/500"; with no limit, "12/2000".
                mTvNum.setText(charNum + "/" + (maxNum == -1 ? "2000" : maxNum));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Clears only after the user confirms. setClearClick replaces this whole listener, dialog
        // included.
        mTvClear.setOnClickListener(v -> ActivityUtility.showDialog(context, "确认清空输入的全部内容吗?", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                mEvContent.setText("");
            }

            @Override
            public void onCancel() {
            }
        }));

        // Default action only. setCameraClick replaces it.
        mTvCamera.setOnClickListener(v -> ToastUtils.showShort("拍照识别"));
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
        // Fills the hint only while none is set, so a hint applied earlier survives a later title
        // change.
        if (TextUtils.isEmpty(mEvContent.getHint())) {
            setHint("请输入" + title);
        }
    }

    public void setInputMaxLength(int maxNum) {
        this.maxNum = maxNum;
        // setFilters replaces any filters already on the field with this single length filter,
        // which stops input beyond maxNum characters.
        mEvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
    }

    /**
     * When show is true, this adds one more watcher beside the one from initView. Both write
     * mTvNum on each change, and every call adds another. When false, it only hides the counter.
     */
    public void setTextNum(boolean show, int maxNum) {
        mTvNum.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            mTvNum.setText("0/" + maxNum);
            mEvContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    int charNum = charSequence.length();
                    mTvNum.setText(charNum + "/" + maxNum);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    public void setInputMaxHeight(int height) {
        mEvContent.setMaxHeight(height);
    }

    public void setInputMinHeight(int height) {
        mEvContent.setMinHeight(height);
    }

    public void setModel(boolean show) {
        mTvModel.setVisibility(show ? VISIBLE : GONE);
    }

    public void setModelText(String text) {
        mTvModel.setText(text);
    }

    public void setClear(boolean show) {
        mTvClear.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCamera(boolean show) {
        mTvCamera.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCameraClick(OnClickListener click) {
        mTvCamera.setOnClickListener(click);
    }

    public void setClearClick(OnClickListener click) {
        mTvClear.setOnClickListener(click);
    }

    public boolean isEmpty() {
        // True for null or zero-length text. Whitespace alone counts as non-empty.
        return TextUtils.isEmpty(mEvContent.getText());
    }

    public void setHint(String hint) {
        mEvContent.setHint(hint);
    }

    public String getHint() {
        return mEvContent.getHint().toString();
    }

    public EditText getContentView() {
        return mEvContent;
    }

    public void setText(String text) {
        mEvContent.setText(text);
    }

    public String getText() {
        return mEvContent.getText().toString();
    }

}
