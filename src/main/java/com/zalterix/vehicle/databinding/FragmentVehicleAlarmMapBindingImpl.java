/*
 * Concrete binding for the alarm map layout. It locates the root ConstraintLayout and three
 * id-mapped children through mapBindings and passes the children up to
 * FragmentVehicleAlarmMapBinding. No view property is tied to data, so executeBindings only clears
 * the dirty bits and setViewModel only stores the reference. The dirty-flag state still lets
 * hasPendingBindings report a pending pass.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class FragmentVehicleAlarmMapBindingImpl extends FragmentVehicleAlarmMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child's view id to its slot in the bindings array; slot 0, the root, is found
        // by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarmMapToolbar, 1);
        sViewsWithIds.put(R.id.vehicleAlarmMap, 2);
        sViewsWithIds.put(R.id.llAlarmType, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVehicleAlarmMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleAlarmMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Slots are toolbar 1, map 2 and alarm type view 3, so the
        // arguments are reordered to fit the superclass signature.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (com.zalterix.vehicle.ui.recommend.alarm.widget.AlarmTypeInfoView) bindings[3]
            , (com.zalterix.vehicle.view.VehicleMapView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only. No view update depends on it, so it just keeps
                // hasPendingBindings true until the next executeBindings.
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
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmMapViewModel ViewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so pending work is simply cleared.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
