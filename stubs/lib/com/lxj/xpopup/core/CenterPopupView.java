/*
 * Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (the library is not served here).
 * The app's layout sits in the middle of the window; a match_parent width becomes 85% of the
 * screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams getImplLayoutParams(ViewGroup.LayoutParams xmlParams) {
        int width = xmlParams.width == ViewGroup.LayoutParams.MATCH_PARENT ? (int) (getScreenWidth() * 0.85f) : xmlParams.width;
        return new FrameLayout.LayoutParams(width, xmlParams.height, Gravity.CENTER);
    }
}
