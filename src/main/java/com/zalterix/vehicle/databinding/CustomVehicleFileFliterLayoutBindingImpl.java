/*
 * Binds a layout whose root is a LinearLayoutCompat to its three id'd child views. The static
 * table gives each id a slot in the array that mapBindings fills, and the constructor casts those
 * slots, plus the root at slot 0, into the parent's fields. The methods that follow only track a
 * single dirty bit: executeBindings writes nothing into the views and just clears the bit that the
 * constructor's invalidateAll set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class CustomVehicleFileFliterLayoutBindingImpl extends CustomVehicleFileFliterLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root,
        // which the constructor reads as llAssetStatus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAssetsType, 1);
        sViewsWithIds.put(R.id.tvAssetsTypeCount, 2);
        sViewsWithIds.put(R.id.ivAssetsType, 3);
    }

    /**
     * Passes 4 as the slot count, one more than the highest index in sViewsWithIds, so slots 0 to
     * 3 all exist.
     */
    public CustomVehicleFileFliterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public CustomVehicleFileFliterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root view. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to locate the root, now that the binding holds a direct
        // reference to it.
        this.llAssetStatus.setTag(null);

        setRootTag(roots);
        // Replaces the all-ones starting value with the single flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
            // There is nothing to apply. Clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
