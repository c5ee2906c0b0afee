// Stand-in for the support library's CoordinatorLayout: pre-AndroidX SmartRefreshLayout 2.1.0 tests its parent against it; the app's layouts use AndroidX ones.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
