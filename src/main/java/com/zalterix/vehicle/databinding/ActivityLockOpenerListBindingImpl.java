/*
 * Connects the lock opener list layout to its binding base class. At construction it finds five
 * id-tagged views through mapBindings, casts them into the parent's fields, tags the root with
 * this binding and requests the first bind. No variables or observable fields exist, so the dirty
 * flags only record whether that first pass is still pending, and executeBindings just clears
 * them.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.BR;
import com.zalterix.vehicle.R;

/**
 * Maps the views of activity_lock_opener_list to the fields of ActivityLockOpenerListBinding and keeps its variables.
 */
public class ActivityLockOpenerListBindingImpl extends ActivityLockOpenerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the bindings-array indices cast in the private constructor, from
        // etSearch at 1 to tvKeyCabinetName at 5.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvKeyCabinetName, 5);
    }

    // one bit a variable, the next one for the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLockOpenerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, so the highest index put above, 5, can be read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityLockOpenerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared at that id in the layout; a mismatch fails
        // here with ClassCastException before any field is set.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.ClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the first-pass bit. No variable bits exist, so hasPendingBindings is true
            // only until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected, so the method returns false for any input.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the binding's monitor so a concurrent invalidateAll is never
            // lost halfway; the local copy is taken, but the method does nothing beyond clearing
            // the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
