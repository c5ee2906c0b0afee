/*
 * Binds the views of the stay-registration screen. A static table maps eleven view ids to slots 1
 * to 11, and mapBindings fills a 12-entry array that the constructor passes to the parent in its
 * parameter order, with slot 0 kept as the root layout. The only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStayRegisterBindingImpl extends ActivityStayRegisterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are expanded.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is keyed by R.id.toolbarLayout4, and the parent stores that view as
        // toolbarLayout.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.toolbarLayout4, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.stayMapView, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llBottom, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvLocationTitle, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvLocationAddress, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCaptureTitle, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvImageList, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.line2, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnStartCamera, 10);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.imageViewer, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityStayRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 entries: the root at index 0 and slots 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityStayRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The camera button in slot 10 comes first and the image viewer in slot 11 second,
        // matching the parent's parameter order. The count of observable fields is 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.zalterix.vehicle.view.RvImageViewer) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zalterix.vehicle.view.VehicleMapView) bindings[2]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial value to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor serializes writes to mDirtyFlags with executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always answers that nothing changed.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
