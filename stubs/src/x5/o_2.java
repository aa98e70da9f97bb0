// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves: its PopupInfo under the R8 name.
package x5;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Stand-in for XPopup's PopupInfo (the options of one popup), under the R8 name the app's code uses.
 */
public class o_2 {
    /** Dismiss on the back key. */
    public Boolean b = true;
    /** Dismiss on a tap outside the content. */
    public Boolean c = true;
    /** Dismiss after the popup's own action (kept for callers; the popups dismiss themselves). */
    public Boolean d = true;
    /** Told when the popup shows and when it is dismissed. */
    public XPopupCallback i;
    /** Destroy on dismiss: the next show creates the content again (u(), n()). */
    public boolean k;
    /** Dim the screen behind the popup. */
    public Boolean m = true;
    /** Bottom popups follow a drag down and dismiss past a third of their height. */
    public Boolean q = true;
    /** Anchor of an attach popup, or the point it was opened from. */
    public View atView;
    public PointF touchPoint;
    public int offsetX;
    public int offsetY;
    /** Largest width of the content in px, 0 for no limit. */
    public int maxWidth;
}
