/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (the library is not served here).
 * The side a drawer popup slides in from.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
