// Shim for the support-library class that the served SmartRefreshLayout build (io.github.scwang90) links against; hands on to its AndroidX successor.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
