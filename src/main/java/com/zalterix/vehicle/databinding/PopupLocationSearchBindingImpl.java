/*
 * Connects a popup's root FrameLayout and its MaxHeightRecyclerView to one bindable adapter. The
 * constructor takes both views from the array mapBindings fills, clears their tags and calls
 * invalidateAll, so the first pass binds everything. Calling setAdapter, or setVariable with id 1,
 * stores the adapter, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the instance lock. When bit 0x1 or 0x2 was set, it hands the
 * adapter to RecyclerViewBindings.setRecyclerAdapter.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.view.MaxHeightRecyclerView;

import app.binding.RecyclerViewBindings;

public class PopupLocationSearchBindingImpl extends PopupLocationSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    // dirty flags: 0x1 adapter, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public PopupLocationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills: slot 0 is the FrameLayout and slot
        // 1 the recycler view, as the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopupLocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView = (MaxHeightRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 still passes
                // the 0x3 mask in executeBindings, so the adapter is reapplied anyway.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the adapter's generated variable id, the same one setAdapter passes to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setAdapter during this pass sets a
            // fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
        com.zalterix.vehicle.base.BaseBindAdapter adapter = mAdapter;
        // Mask 0x3 covers the adapter bit and the invalidate-all bit. For example, flags 0x1 after
        // setAdapter pass, and so do flags 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.recyclerView, adapter);
        }
    }
}
