package popupconfig;

import android.view.View;

/**
 * XPopup's PopupInfo role, with the anchor view, the popup type and the offset the shelf sets.
 */
public final class PopupOptions extends x5.o_2 {
    public View targetView;
    public int popupType;
    public int offsetPx;
}
