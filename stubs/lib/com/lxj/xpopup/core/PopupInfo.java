/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (the library is not served here).
 * The flags XPopup.Builder sets on a popup.
 */
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public PopupPosition popupPosition = null;
}
