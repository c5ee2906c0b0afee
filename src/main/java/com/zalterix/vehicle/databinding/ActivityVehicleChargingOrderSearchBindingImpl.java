/*
 * Binds the charging order search layout. A static table gives each of nine view ids a slot, and
 * the constructors resolve the inflated views into those slots and pass them to the parent class.
 * A dirty flag records whether a rebind is pending. With no variables or observable fields,
 * invalidateAll only sets that flag and schedules executeBindings, which clears it without
 * changing any view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVehicleChargingOrderSearchBindingImpl extends ActivityVehicleChargingOrderSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so numbering starts at 1. Two ids
        // (toolbar, etSearch) come from com.zalterix.vehicle.hainan.R and the rest from
        // com.zalterix.vehicle.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.searchTypeTab, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvOrderList, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.searchRecordsView, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSearchRecording, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivClear, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvSearchRecords, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityVehicleChargingOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot array length: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityVehicleChargingOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, so etSearch is read from slot 2 and
        // ivClear from slot 8, matching the table above.
        super(bindingComponent, root, 0
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view before the first rebind is queued by invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x1 rather than adding a bit, since a single flag stands for the
                // whole binding.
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
        synchronized(this) {
            // Only the flag is reset here; no view is written, so hasPendingBindings turns false
            // after this runs.
            mDirtyFlags = 0;
        }
    }

}
