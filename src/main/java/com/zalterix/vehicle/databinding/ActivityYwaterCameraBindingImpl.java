/*
 * Concrete binding for the camera layout. The static table assigns each view id a slot in the
 * array that mapBindings fills while walking the inflated tree, and the constructor casts those
 * slots into the parent's fields. The layout has no variables, so the dirty flag only ever carries
 * the single invalidate-all bit. invalidateAll sets that bit and schedules a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ActivityYwaterCameraBindingImpl extends ActivityYwaterCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array. Slot 0 is the root, so the ids start at 1, and
        // the highest slot, 7, fixes the array size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.jCameraView, 1);
        sViewsWithIds.put(R.id.llWatermark, 2);
        sViewsWithIds.put(R.id.tvTypeName, 3);
        sViewsWithIds.put(R.id.ivDateIcon, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivAddressIcon, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvLocation, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityYwaterCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven views with ids; any count below the highest slot plus
        // one would leave that slot with no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityYwaterCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds: 6 is the address icon, 4 the date icon,
        // 1 the camera view, 2 the watermark container, 5 the date text, 7 the location text and 3
        // the type name text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cjt2325.cameralibrary.JCameraView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapBindings. setRootTag then stores this binding on
        // the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag the mapping lists, and it stands for everything.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
