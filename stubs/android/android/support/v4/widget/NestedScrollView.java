// Stand-in for the support library's NestedScrollView: SmartRefreshLayout 2.1.0, a pre-AndroidX build, names it; it hands on to AndroidX's NestedScrollView.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
