// Stand-in for the support library's NestedScrollingParentHelper that pre-AndroidX SmartRefreshLayout 2.1.0 creates: the AndroidX helper does the work.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
