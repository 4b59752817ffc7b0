/*
 * Subclass of the library XRecyclerView that applies one shared look in every constructor. It
 * hides the refresh time, sets progress styles, the arrow icon and the loading-footer text, and
 * pushes the footer down with a top margin.
 */
package com.dorratec.deeperAIxz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dorratec.deeperAIxz.R;

public class XRecyclerView extends com.jcodecraeer.xrecyclerview.XRecyclerView {

    public XRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called from all three constructors, so the styling is the same however the view is created.
     */
    private void init(Context context) {
        getDefaultRefreshHeaderView().setRefreshTimeVisible(false);
        setRefreshProgressStyle(14);
        setLoadingMoreProgressStyle(14);
        setArrowImageView(R.mipmap.icon_refresh);
        setFootViewText("正在拼命加载中", "");
        View footView = getFootView();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins here are in pixels, not dp, so the gap varies with screen density.
        layoutParams.setMargins(0, 20, 0, 0);
        footView.setLayoutParams(layoutParams);
    }

}
