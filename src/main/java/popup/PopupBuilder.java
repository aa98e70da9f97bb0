package popup;

import android.content.Context;
import android.view.View;

import popupconfig.PopupOptions;

/**
 * XPopup's Builder role: collects the options of one popup, which the popup takes as its a.
 */
public final class PopupBuilder {
    public final Context context;
    public final PopupOptions options = new PopupOptions();

    public PopupBuilder(Context context) {
        this.context = context;
    }

    /** Anchors the popup to the view, as XPopup's atView. */
    public PopupBuilder attachTo(View view) {
        options.atView = view;
        return this;
    }
}
