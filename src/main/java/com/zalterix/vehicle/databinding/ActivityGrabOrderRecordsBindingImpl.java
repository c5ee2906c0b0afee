/*
 * Maps the grab-order records layout to its views, with no binding expressions to evaluate. The
 * toolbar and list are found by id and the root LinearLayoutCompat by its tag. The constructor's
 * invalidateAll schedules one pass, and executeBindings only clears the dirty flag.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 抢单记录
 */
public class ActivityGrabOrderRecordsBindingImpl extends ActivityGrabOrderRecordsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three slots in all: root at 0, toolbar at 1 and list at 2. The constructor casts
        // bindings by these indices, so the two must stay in step.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvList, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityGrabOrderRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityGrabOrderRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            );
        // The root view is kept here, apart from the two views handed to the base constructor.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the pending first pass; nothing else in this class raises it.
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
        // No observables are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed into the views; clearing the flag makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
