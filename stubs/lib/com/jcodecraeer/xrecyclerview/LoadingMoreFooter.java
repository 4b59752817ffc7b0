/*
 * Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.LoadingMoreFooter (the library is not
 * served here). The load-more footer row: a spinner and a text while loading, the no-more text at
 * the end, and nothing in between.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingMoreFooter extends LinearLayout {
    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NOMORE = 2;

    private final ProgressBar progressBar;
    private final TextView textView;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(STATE_COMPLETE);
    }

    void setHints(String loading, String noMore) {
        loadingHint = loading;
        noMoreHint = noMore;
    }

    void setState(int state) {
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        if (state == STATE_LOADING) {
            textView.setText(loadingHint);
        } else if (state == STATE_NOMORE) {
            textView.setText(noMoreHint);
        }
        // At STATE_COMPLETE only the spinner and text are hidden and the footer view itself stays
        // visible, unlike XRecyclerView, which sets the whole footer to GONE.
        textView.setVisibility(state == STATE_LOADING || (state == STATE_NOMORE && !TextUtils.isEmpty(noMoreHint)) ? VISIBLE : GONE);
    }
}
