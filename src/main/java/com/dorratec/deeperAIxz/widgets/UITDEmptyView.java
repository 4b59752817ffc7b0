/*
 * Empty-state panel with an image and a line of text; tapping the panel notifies an optional
 * listener. The text starts from the `empty` XML attribute and can be replaced later through
 * setEmptyContent.
 */
package com.dorratec.deeperAIxz.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorratec.deeperAIxz.R;

public class UITDEmptyView extends RelativeLayout {

    public interface OnEmptyViewClickListener {
        public void onEmptyViewClicked();
    }

    private OnEmptyViewClickListener onEmptyViewClickListener;

    /**
     * These view references are assigned only by the (Context, AttributeSet) constructor, which is
     * the only one that inflates the layout.
     */
    private TextView mTvText;
    private RelativeLayout mContainer;
    private ImageView mImage;


    public UITDEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this view as the parent attaches the layout's views directly under this
        // RelativeLayout.
        View view = View.inflate(context, R.layout.view_uitd_empty, this);

        mImage = findViewById(R.id.img_empty);
        mTvText = view.findViewById(R.id.tv_uitd_empty_text);

        mContainer = view.findViewById(R.id.rl_empty_container);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UITDEmptyView);
        mTvText.setText(a.getString(R.styleable.UITDEmptyView_empty));
        // The TypedArray must be recycled once the attribute is read.
        a.recycle();
        mContainer.setOnClickListener(view1 -> {
            // The listener is read at click time, so it can be set after construction; with none
            // set, a tap does nothing.
            if (onEmptyViewClickListener != null) {
                onEmptyViewClickListener.onEmptyViewClicked();
            }
        });
    }

    public UITDEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public UITDEmptyView(Context context) {
        super(context);
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener onEmptyViewClickListener) {
        this.onEmptyViewClickListener = onEmptyViewClickListener;
    }

    public void setEmptyContent(String content) {
        mTvText.setText(content);
    }

    public ImageView getmImage() {
        return mImage;
    }
}
