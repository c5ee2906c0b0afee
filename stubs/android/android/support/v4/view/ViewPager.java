// Stand-in for the support library's ViewPager: SmartRefreshLayout 2.1.0, a pre-AndroidX build, tests views against it: the AndroidX pager under the old name.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) { super(context); }
}
