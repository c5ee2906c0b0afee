// Stand-in for the support library's NestedScrollingChild: SmartRefreshLayout 2.1.0, a pre-AndroidX build, tests views against it; nothing calls it through this type.
package android.support.v4.view;

public interface NestedScrollingChild {
}
