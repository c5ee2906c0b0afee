/*
 * Concrete binding for fragment_leave that only locates views; the layout declares no variables or
 * observable fields, so there is nothing to bind. The constructor maps the tree into a five-slot
 * array, keeps the FrameLayout root and marks the binding dirty, and executeBindings then only
 * clears that flag.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.view.TextZoomTabLayout;
import com.zalterix.vehicle.view.ToolbarLayout;

public class FragmentLeaveBindingImpl extends FragmentLeaveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.leaveTabLayout, 2);
        sViewsWithIds.put(R.id.leaveViewPager, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.fcvContainer, 4);
    }
    /**
     * The root view, taken from slot 0.
     */
    @NonNull
    public final FrameLayout frameLayout;

    public FragmentLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[4]
            , (TextZoomTabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            , (ToolbarLayout) bindings[1]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the binding marker on the root now that mapBindings has found it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; hasPendingBindings reports true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
