// Stand-in for the support library's ViewCompat that pre-AndroidX SmartRefreshLayout 2.1.0 calls: hands on to AndroidX's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
