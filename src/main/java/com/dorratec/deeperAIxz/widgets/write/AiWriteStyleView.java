/*
 * A title/value row for one writing option that its owner configures through the setters. A tap on
 * the value opens a bottom popup given the option list, the title and the current value, and the
 * popup's choice is written back as the new value. Which popup opens depends on mWriteType
 * compared with the length and number names of WriteViewUtils.type; any other type, including the
 * empty default, opens the style popup.
 */
package com.dorratec.deeperAIxz.widgets.write;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.ui.write.WriteViewUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.widgets.pop.WriteLengthBottomPopup;
import com.dorratec.deeperAIxz.widgets.pop.WriteStyleBottomPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 写作选项选择（风格 / 字数）
 */
public class AiWriteStyleView extends RelativeLayout {

    /**
     * Title/value row. Tapping the value opens WriteStyleBottomPopup for a "select" field and
     * WriteLengthBottomPopup for a "length" or "number" field; the choice becomes the value.
     */
    private TextView mTvTitle;
    private TextView mTvContent;
    private String mTitle = "";
    private String mWriteType = "";
    private String mDefaultLength = "";
    private int mMaxLength = 1000;
    private List<String> mStyleData = new ArrayList<>();

    public AiWriteStyleView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_write_style_view, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        // The type is read at tap time, so setWriteType may be called any time before the tap.
        mTvContent.setOnClickListener(v -> {
            if (mWriteType.equals(WriteViewUtils.type.length.name()) || mWriteType.equals(WriteViewUtils.type.number.name())) {
                // mMaxLength, 1000 unless set, is passed only to the length popup.
                ActivityUtility.showDialog(getContext(), new WriteLengthBottomPopup(getContext(), style -> setText(style), mStyleData, mTitle, getText(), mMaxLength));
            } else {
                ActivityUtility.showDialog(getContext(), new WriteStyleBottomPopup(getContext(), style -> setText(style), mStyleData, mTitle, getText()));
            }
        });
    }

    public void setTitle(String title) {
        mTitle = title == null ? "" : title;
        mTvTitle.setText(mTitle);
        // The hint set here and the one set by setDefaultLength replace each other, so whichever
        // is called last wins.
        mTvContent.setHint("请选择" + mTitle);
    }

    public void setWriteType(String writeType) {
        mWriteType = writeType == null ? "" : writeType;
    }

    /**
     * The default length is shown as the hint while no value is chosen.
     */
    public void setDefaultLength(String defaultLength) {
        mDefaultLength = defaultLength;
        mTvContent.setHint(mDefaultLength);
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
    }

    public void setStyleData(List<String> styleData) {
        // null becomes an empty list so the popups never get null; a given list is stored as is,
        // and getStyleData returns that same list.
        mStyleData = styleData == null ? new ArrayList<>() : styleData;
    }

    public List<String> getStyleData() {
        return mStyleData;
    }

    public void setText(String text) {
        mTvContent.setText(text);
    }

    /**
     * Gives the chosen value, or an empty string while only the hint shows.
     */
    public String getText() {
        return mTvContent.getText().toString();
    }
}
