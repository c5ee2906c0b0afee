// Stand-in for the support library's RecyclerView: SmartRefreshLayout 2.1.0, a pre-AndroidX build, names it; it hands on to AndroidX's RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
