/*
 * Implements the selected-drivers binding. It maps eight id-bearing views into slots of a
 * nine-entry array and casts them into the superclass fields, with the LinearLayoutCompat root at
 * slot 0. The layout has no variables, so the flag cycle is minimal. invalidateAll sets bit 0x1
 * and requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears the
 * flags without touching a view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectedDriversBindingImpl extends ActivitySelectedDriversBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is assigned a slot from 1 to 8; the root at slot 0 needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tabLayout, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvDriverList, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.assignShadow, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectedHint, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySelectedDriversBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 is one past the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySelectedDriversBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[3]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag makes room for setRootTag, which stores this binding on the root
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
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
        // The local field count is 0, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
