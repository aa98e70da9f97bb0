// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package app.ads.forms;

import android.widget.TextView;

/**
 * Stand-in for the SDK's view hierarchy reader: the text a text view shows.
 */
public final class ShelfMenuActionListener {
    private ShelfMenuActionListener() {
    }

    public static String textOf(TextView view) {
        CharSequence text = view != null ? view.getText() : null;
        return text != null ? text.toString() : null;
    }
}
