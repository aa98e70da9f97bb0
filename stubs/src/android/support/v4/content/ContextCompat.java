// Shim for the support-library class that the served SmartRefreshLayout build (io.github.scwang90) links against; hands on to its AndroidX successor.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
