// Stand-in for the support library's NestedScrollingChild: pre-AndroidX SmartRefreshLayout 2.1.0 tests views against it; AndroidX views don't implement it.
package android.support.v4.view;

public interface NestedScrollingChild {
}
