/*
 * Concrete binding for view_order_vehicle_keys_info. The sViewsWithIds table gives slots 1 to 4 to
 * the views with ids, and mapBindings fills a five-slot array with the LinearLayoutCompat root in
 * slot 0. The constructor then casts those slots into the superclass fields. The dirty flag works
 * as in the vehicle info binding, and no expressions are applied when it is cleared.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewOrderVehicleKeysInfoBindingImpl extends ViewOrderVehicleKeysInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots must stay unique and below the count of 5 given to mapBindings.
        sViewsWithIds.put(R.id.lineKeysCabinet, 1);
        sViewsWithIds.put(R.id.btnGetKey, 2);
        sViewsWithIds.put(R.id.btnReturnKey, 3);
        sViewsWithIds.put(R.id.rvLockOpener, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ViewOrderVehicleKeysInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewOrderVehicleKeysInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order. Slot 2 becomes btnGetKey
        // and slot 3 becomes btnReturnKey, and slot 1 goes third, as lineKeysCabinet.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root in slot 0 must be a LinearLayoutCompat or this cast throws.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire rebind, since no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
