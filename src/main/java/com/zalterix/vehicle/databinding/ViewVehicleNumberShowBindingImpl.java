/*
 * Builds the binding for view_vehicle_number_show from an inflated view tree and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the tree and collect the views
 * listed in sViewsWithIds into an array. The private constructor then casts slots 1 and 2 into the
 * parent's view fields. setVariable accepts no id, onFieldChange reports no change and
 * executeBindings only clears the dirty flags.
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
 * Maps the views of view_vehicle_number_show to the fields of ViewVehicleNumberShowBinding and keeps its variables.
 */
public class ViewVehicleNumberShowBindingImpl extends ViewVehicleNumberShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings returns. They must match the private
        // constructor's casts: slot 1 is read as the VehicleNumColorLayout and slot 2 as the text
        // view.
        sViewsWithIds.put(R.id.vehicleNumColor, 1);
        sViewsWithIds.put(R.id.vehicleNumText, 2);
    }

    // one bit a variable, the next one for the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewVehicleNumberShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2. Raising a slot number in sViewsWithIds past 2 would need
        // a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewVehicleNumberShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Clears the root's tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // The constructor ends with invalidateAll, so the dirty flags hold 0x1 rather than their
        // all-ones start, and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, so hasPendingBindings reports true until executeBindings next runs.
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
        // Returns false for every id, including any BR id, because nothing here stores a variable.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidateAll is either included or stays pending. No view is written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
