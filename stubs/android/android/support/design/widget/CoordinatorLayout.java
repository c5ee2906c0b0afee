// Stand-in for the support library's CoordinatorLayout: SmartRefreshLayout 2.1.0, a pre-AndroidX build, tests its parent against it: the AndroidX layout under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) { super(context); }
}
