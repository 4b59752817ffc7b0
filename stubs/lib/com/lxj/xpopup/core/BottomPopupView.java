/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (the library is not served here).
 * The app's layout sits at the bottom of the window, full width; a match_parent height becomes
 * 85% of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams getImplLayoutParams(ViewGroup.LayoutParams xmlParams) {
        int height = xmlParams.height == ViewGroup.LayoutParams.MATCH_PARENT ? (int) (getScreenHeight() * 0.85f) : xmlParams.height;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
    }
}
