/*
 * Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView (the library is not served here).
 * The app's layout fills the window's height on the left, or on the right with
 * popupPosition(PopupPosition.Right); a match_parent width becomes 80% of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams getImplLayoutParams(ViewGroup.LayoutParams xmlParams) {
        int width = xmlParams.width == ViewGroup.LayoutParams.MATCH_PARENT ? (int) (getScreenWidth() * 0.8f) : xmlParams.width;
        int gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, gravity);
    }
}
