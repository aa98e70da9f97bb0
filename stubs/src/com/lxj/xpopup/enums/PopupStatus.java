// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's popup state.
 */
public enum PopupStatus {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
