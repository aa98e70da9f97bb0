// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's popup callback: told after a popup has shown and after it has been dismissed.
 */
public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
