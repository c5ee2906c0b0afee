/*
 * Concrete binding for view_oil_card_vehicle with no data expressions, so its only work is
 * locating views and tracking a dirty flag. sViewsWithIds assigns each view id an array slot.
 * mapBindings fills that array from the single root view, and the constructor casts the slots into
 * the base-class fields. invalidateAll, executeBindings and hasPendingBindings all read or write
 * mDirtyFlags under the instance lock.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewOilCardVehicleBindingImpl extends ViewOilCardVehicleBinding  {



    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;



    @Nullable

    public static final SparseIntArray sViewsWithIds;



    static {

        sIncludes = null;

        // The slots must match the casts in the constructor: tvVehicleNum goes to 1
        // (vehicleNumText) and ivClear to 2 (clearIcon), with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tvVehicleNum, 1);

        sViewsWithIds.put(R.id.ivClear, 2);

    }

    // views

    @NonNull

    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;



    public ViewOilCardVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 3 is the array size, the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public ViewOilCardVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0

            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]

            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]

            );

        // Slot 0 holds the root, cast to LinearLayoutCompat, so the layout's root must be of that
        // type or this cast throws.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // This runs after the all-ones field initializer, so mDirtyFlags ends up as 0x1 and a
        // rebind is requested.
        invalidateAll();

    }



    @Override

    public void executeBindings() {

        synchronized(this) {

            // No data reaches the views, so clearing the flag is the whole execution.
            mDirtyFlags = 0;

        }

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

            // Returns true from construction until the first executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;

    }



    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }



    // dirty flag

    public  long mDirtyFlags = 0xffffffffffffffffL;

}
