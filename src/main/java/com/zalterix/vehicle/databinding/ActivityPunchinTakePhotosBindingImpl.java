/*
 * Concrete binding for the punch-in photo layout: it maps the root ConstraintLayout and fourteen
 * id-tagged views from the inflated tree into a fifteen-slot array. It passes those views to the
 * superclass in field-name order and tracks a dirty flag. No variables are declared, so
 * invalidateAll only sets the flag, and executeBindings only clears it.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPunchinTakePhotosBindingImpl extends ActivityPunchinTakePhotosBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 follow this listing order, and slot 0 is the root. The constructor must
        // read the same numbers: for example, ivConfirm is slot 11 and is the third view passed
        // up.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cameraPreview, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivPunchIPhoto, 2);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.statusBarView, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clWatermark, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.viewStart, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTime, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDate, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llLocation, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAddress, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivTakePhotos, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivConfirm, 11);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCancel, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemake, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivSwitchCamera, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPunchinTakePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 holds the root plus fourteen ids; a smaller size would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPunchinTakePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, which are sorted by field name,
        // not by slot. cameraPreview is slot 1, then clWatermark is slot 4. Swapping two casts of
        // the same type would wire the wrong view without any error.
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the flag set here replaces the all-ones field initializer and every view
        // is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until executeBindings clears it.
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
        // Returns true for every id and stores nothing, since this layout declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, no view is written; clearing the flag is the only
            // effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
