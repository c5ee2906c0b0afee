/*
 * Fills the punch-in binding from an inflated tree: mapBindings places the root LinearLayoutCompat
 * in slot 0 and the eight id-mapped views in slots 1 to 8, and the second constructor casts each
 * slot to its view type before passing it up. No variables or observable fields are bound, so
 * rebinding only resets the dirty flag that invalidateAll set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAttendancePunchinBindingImpl extends ActivityAttendancePunchinBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.viewPager, 2);
        // Slot numbers follow this table, not the parent constructor's parameter order; for
        // example llClockIn is slot 3 but the third argument passed to super.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llClockIn, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivClockIn, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvClockIn, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llStatistics, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivStatistics, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvStatistics, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityAttendancePunchinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids mapped above, at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAttendancePunchinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on it, so a lookup from
        // the root view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the dirty flag under the lock shared by hasPendingBindings and
                // executeBindings, so a pending check never sees a half-written value.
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
        // Accepts any variable id and returns true without storing anything, as the class has no
        // variable fields.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
