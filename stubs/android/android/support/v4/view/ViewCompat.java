// Stand-in for the support library's ViewCompat (SmartRefreshLayout 2.1.0 calls its static helpers): the AndroidX class under the old name.
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
