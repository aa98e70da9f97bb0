// Shim for the support-library class that the served SmartRefreshLayout build (io.github.scwang90) links against; hands on to its AndroidX successor.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
