// Stand-in for the support library's ViewPager: pre-AndroidX SmartRefreshLayout 2.1.0 tests views against it; the app's pagers are AndroidX ones.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
