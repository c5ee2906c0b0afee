/*
 * Concrete binding for the refueling search screen. It resolves an eleven-slot view array, passes
 * the typed views to the base class and keeps two targets in sync. The click listener goes to the
 * clear icon and the cancel text, and the record adapter goes to searchRefuelingRecycler. Those
 * two setters set bits 0x2 and 0x8 and request a rebind. executeBindings consumes the bits under
 * the object lock and applies only the changed values. The adapter and view-model setters only
 * store their values, and executeBindings reads neither.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonBindingAdapters;
import app.binding.RecyclerViewBindings;

public class ActivitySearchRefuelingBindingImpl extends ActivitySearchRefuelingBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 through 10. Slots 0 to 3 are the root, tvCancal,
        // imageClear and searchRefuelingRecycler, whose tags are cleared below.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refuelingSearchTabLayout, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvOrderList, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.searchRefuelingLayer, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSearchRecording, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySearchRefuelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySearchRefuelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order, not index order. For example,
        // etSearch is slot 5 but comes first, and imageClear is slot 2 but comes second.
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.imageClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchRefuelingRecycler.setTag(null);
        this.tvCancal.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass applies both the click listener and the
        // record adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits, which is harmless because both branch masks
                // include 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass, because the flags start at all
            // ones and are then set to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 14, 38 and 24 select the adapter, click listener, view model and record adapter.
        // Other ids return false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.gas.SearchRefuelingViewModel) variable);
        }
        else if (24 == variableId) {
            setRecordAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        // Only stores the value. No bit or rebind follows, so setting it alone changes no view.
        this.mAdapter = Adapter;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x2 drives the branch that sets both click targets.
        this.mOnClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRecordAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter RecordAdapter) {
        // Bit 0x8 drives the branch that sets the recycler adapter.
        this.mRecordAdapter = RecordAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.gas.SearchRefuelingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter that runs mid-pass leaves a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.zalterix.vehicle.base.BaseBindAdapter recordAdapter = mRecordAdapter;

        // Example: with only setRecordAdapter called the flags are 0x8. 0x8 & 0x12 is zero, so the
        // listeners are left alone, and 0x8 & 0x18 is nonzero, so the adapter is rebound.
        if ((dirtyFlags & 0x12L) != 0) {
            CommonBindingAdapters.setOnSingleClickView(this.imageClear, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.tvCancal, onClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.searchRefuelingRecycler, recordAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: onClickListener
        0x8L: recordAdapter
        0x10L: full rebind
    flag mapping end*/
}
