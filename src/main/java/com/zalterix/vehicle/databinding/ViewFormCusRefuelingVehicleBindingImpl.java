/*
 * Builds the refueling vehicle form binding over a LinearLayoutCompat root. A static table gives
 * five view ids the slots 1 to 5. The constructor first fills the array through mapBindings, then
 * casts each slot to its view type and passes it to the parent, keeps slot 0 as the root and
 * finally marks the binding dirty. The dirty flag is the only state this class has, and
 * executeBindings and hasPendingBindings read it under the same lock.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewFormCusRefuelingVehicleBindingImpl extends ViewFormCusRefuelingVehicleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table order from 1 to 5, leaving 0 for the root, so mapBindings below
        // needs an array of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFormTitle, 1);
        sViewsWithIds.put(R.id.tvRequired, 2);
        sViewsWithIds.put(R.id.tvCarNum, 3);
        sViewsWithIds.put(R.id.tvVehicleNumColor, 4);
        sViewsWithIds.put(R.id.ivCanPress, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ViewFormCusRefuelingVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five table ids plus the root; adding an id to the table means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewFormCusRefuelingVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the table's: ivCanPress comes
        // from slot 5, then tvCarNum from 3, tvFormTitle from 1, tvRequired from 2 and the color
        // layout from 4. A wrong index either fails the cast or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are in place, so the first rebind request
        // sees a fully built binding.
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
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks the binding for a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
