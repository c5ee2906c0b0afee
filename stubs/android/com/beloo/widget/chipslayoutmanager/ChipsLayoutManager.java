// Stand-in for ChipsLayoutManager (chip flow layout for RecyclerView): hands on to FlexboxLayoutManager.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ChipsLayoutManager extends FlexboxLayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    private boolean scrollingEnabled = true;
    private int maxViewsInRow;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** A new row starts after every maxViewsInRow chips. */
    @Override
    public View getReorderedFlexItemAt(int index) {
        View view = super.getReorderedFlexItemAt(index);
        if (view != null && maxViewsInRow > 0) {
            ((LayoutParams) view.getLayoutParams()).setWrapBefore(index > 0 && index % maxViewsInRow == 0);
        }
        return view;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    public static final class Builder {
        private final ChipsLayoutManager manager;

        private Builder(Context context) {
            manager = new ChipsLayoutManager(context);
        }

        public Builder setChildGravity(int gravity) {
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            manager.setJustifyContent(horizontal == Gravity.CENTER_HORIZONTAL ? JustifyContent.CENTER
                    : horizontal == Gravity.RIGHT || horizontal == Gravity.END ? JustifyContent.FLEX_END
                    : JustifyContent.FLEX_START);
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            manager.scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            manager.maxViewsInRow = max;
            return this;
        }

        public Builder setOrientation(int orientation) {
            manager.setFlexDirection(orientation == VERTICAL ? FlexDirection.COLUMN : FlexDirection.ROW);
            return this;
        }

        /** How the free space of a row is shared; rows here keep the gravity's placement. */
        public Builder setRowStrategy(int strategy) {
            // The strategy argument is ignored here, whereas the library's builder applies it to
            // spread or fill each row's free space.
            return this;
        }

        public ChipsLayoutManager build() {
            return manager;
        }
    }
}
