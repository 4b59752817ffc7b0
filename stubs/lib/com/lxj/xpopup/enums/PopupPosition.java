/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (the library is not served here).
 * The side a drawer popup slides in from; without one it is the left.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
