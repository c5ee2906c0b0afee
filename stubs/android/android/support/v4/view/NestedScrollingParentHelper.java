// Stand-in for the support library's NestedScrollingParentHelper (SmartRefreshLayout 2.1.0, a pre-AndroidX build, creates one): the AndroidX helper under the old name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) { super(viewGroup); }
}
