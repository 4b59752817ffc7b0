/*
 * Shows a title and content pair for a writing parameter. Tapping the content opens the full text
 * in a centred popup only when it spans more than nine lines.
 */
package com.dorratec.deeperAIxz.widgets.write;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;

/**
 * 写作参数展示
 */
public class AiWriteParamView extends RelativeLayout {

    private TextView mTvTitle;
    private TextView mTvContent;

    public AiWriteParamView(Context context) {
        super(context);
        initView(context);
    }

    public AiWriteParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiWriteParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_detail_tip, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        mTvContent.setOnClickListener(v -> {
            // getLineCount is 0 until the text view has been laid out, so taps before layout open
            // nothing. Nine lines or fewer also open nothing. The popup gets a null listener.
            if (mTvContent.getLineCount() > 9) {
                ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), mTvContent.getText().toString(), null));
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }
}
