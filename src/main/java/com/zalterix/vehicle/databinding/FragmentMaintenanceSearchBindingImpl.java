/*
 * Resolves the search layout's views and binds one variable, the adapter, into the order list
 * through a bit mask of pending changes. setAdapter sets its bit and requests a rebind;
 * executeBindings takes and clears the mask and, when the adapter or invalidate-all bit is set,
 * hands the adapter to RecyclerViewBindings.setRecyclerAdapter. The view model setter only stores
 * its value.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindings;

public class FragmentMaintenanceSearchBindingImpl extends FragmentMaintenanceSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include table is needed.
        sIncludes = null;
        // Maps view ids to indices 2 to 9; index 1, the order list, is absent and is the one view
        // besides the root whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.maintenanceSearchToolbar, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivMaintenanceBack, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCancel, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.constraintLayout, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tlMaintenanceSearch, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.shvView, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMaintenanceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMaintenanceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zalterix.vehicle.ui.recommend.file.SearchHistoryView) bindings[8]
            , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOrderList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate-all bit, so the first pass
        // sets the adapter even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 38 and 1 are variable ids; 1 is the id setAdapter passes to notifyPropertyChanged. Any
        // other id returns false.
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.adapter.MaintenanceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceViewModel ViewModel) {
        // No bit and no rebind: nothing in executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.adapter.MaintenanceAdapter Adapter) {
        // Stored before the bit is set, so the pass that sees bit 0x1 reads this adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps a concurrent setAdapter from being
        // lost; it sets its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.adapter.MaintenanceAdapter adapter = mAdapter;
        // 0x5 is the adapter bit 0x1 plus the invalidate-all bit 0x4. Example: after setAdapter
        // the mask is 0x1, and 0x1 & 0x5 is nonzero, so the adapter, null included, goes to the
        // list.
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.rvOrderList, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
