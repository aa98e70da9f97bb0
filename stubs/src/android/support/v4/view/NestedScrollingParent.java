// Stand-in for the support library's NestedScrollingParent (com.android.support:support-compat):
// SmartRefreshLayout 2.0.6 is a support-library build that implements it, and Jetifier would map it
// to AndroidX's interface of the same name and methods.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
