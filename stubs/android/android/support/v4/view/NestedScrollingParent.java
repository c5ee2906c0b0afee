// Stand-in for the support library's NestedScrollingParent: SmartRefreshLayout 2.1.0, a pre-AndroidX build, names it as a supertype; nothing calls it through this type.
package android.support.v4.view;

public interface NestedScrollingParent {
}
