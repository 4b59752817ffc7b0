/*
 * Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.ArrowRefreshHeader (the library is
 * not served here). The refresh header row: an arrow, a spinner, a state text and a time text.
 * Its visible height is 0 until it is pulled or refreshing.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArrowRefreshHeader extends LinearLayout {
    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;
    static final int STATE_DONE = 3;

    private final ImageView arrowView;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final TextView timeText;
    private final int refreshHeight;
    private int state = STATE_NORMAL;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        arrowView = new ImageView(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(arrowView, new LayoutParams(size, size));
        addView(progressBar, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        statusText = new TextView(context);
        statusText.setText("下拉刷新");
        timeText = new TextView(context);
        timeText.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        texts.addView(statusText);
        texts.addView(timeText);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding;
        addView(texts, textParams);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        refreshHeight = getMeasuredHeight();
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setRefreshTimeVisible(boolean show) {
        timeText.setVisibility(show ? VISIBLE : GONE);
    }

    void setArrowImageView(int resId) {
        arrowView.setImageResource(resId);
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
        arrowView.setVisibility(state == STATE_NORMAL || state == STATE_RELEASE_TO_REFRESH ? VISIBLE : GONE);
        progressBar.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                statusText.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                statusText.setText("正在刷新...");
                setVisibleHeight(refreshHeight);
                break;
            case STATE_DONE:
                statusText.setText("刷新完成");
                timeText.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
                setVisibleHeight(0);
                break;
            default:
                statusText.setText("下拉刷新");
                break;
        }
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    /**
     * Height changes take effect at once with no animation, and the arrow is not rotated between
     * states, unlike XRecyclerView, which animates both.
     */
    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = Math.max(0, height);
        setLayoutParams(params);
    }

    /** Follows a pull by delta pixels; past the refresh height the header offers release. */
    void onMove(float delta) {
        if (state == STATE_REFRESHING) {
            return;
        }
        setVisibleHeight(getVisibleHeight() + (int) delta);
        setState(getVisibleHeight() > refreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /** On release: true when the pull went far enough to refresh; otherwise the header closes. */
    boolean releaseAction() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            return true;
        }
        if (state != STATE_REFRESHING) {
            setVisibleHeight(0);
        }
        return false;
    }
}
