/*
 * Shows a tappable file slot for the writing flow. When no file name is set it shows an add
 * prompt, and otherwise it shows the name in its place. The caller handles the tap through
 * setFileChooseClick and keeps the chosen file in fileUri, which the view stores but never reads
 * itself.
 */
package com.dorratec.deeperAIxz.widgets.write;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.deeperAIxz.R;

/**
 * 写作文件添加
 */

public class AiWriteFileLoadView extends RelativeLayout {
    private TextView mTvFileTip;
    private TextView mTvFileName;
    private FrameLayout lyParent;
    private LinearLayout lyAddPrompt;

    /**
     * Only set and returned for the caller. Nothing in the view reads it or keeps it in step with
     * the displayed name.
     */
    private Uri fileUri;

    public AiWriteFileLoadView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * initView has to run first, because setHint and setFileName write into the inflated text
     * views. An absent text attribute passes null, which leaves the add prompt showing.
     */
    public AiWriteFileLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.AiWriteFileView);
        String hint = t.getString(R.styleable.AiWriteFileView_hint);
        setHint(hint);
        String text = t.getString(R.styleable.AiWriteFileView_text);
        setFileName(text);
        t.recycle();
    }

    /**
     * Reads no styled attributes, so the hint and file name keep their layout defaults.
     */
    public AiWriteFileLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_file_view, this);
        mTvFileTip = view.findViewById(R.id.tv_file_tip);
        mTvFileName = view.findViewById(R.id.tv_file_name);
        lyParent = view.findViewById(R.id.ly_parent);
        lyAddPrompt = view.findViewById(R.id.ly_file_add_prompt);
    }

    /**
     * 选择文件点击事件
     */
    public void setFileChooseClick(OnClickListener click) {
        // The whole parent frame is the tap target, so the prompt and the name share one listener.
        lyParent.setOnClickListener(click);
    }

    public void setHint(String hint) {
        // Empty or null hints are ignored, so the layout's default tip text remains.
        if (!TextUtils.isEmpty(hint)) {
            mTvFileTip.setText(hint);
        }
    }

    /**
     * 设置文件名称
     */
    public void setFileName(String name) {
        mTvFileName.setText(name);
        // Null or empty names bring back the add prompt and hide the name view. Any other name
        // does the reverse, so exactly one of the two is visible.
        if (!TextUtils.isEmpty(name)) {
            lyAddPrompt.setVisibility(GONE);
            mTvFileName.setVisibility(VISIBLE);
        } else {
            lyAddPrompt.setVisibility(VISIBLE);
            mTvFileName.setVisibility(GONE);
        }
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

}
