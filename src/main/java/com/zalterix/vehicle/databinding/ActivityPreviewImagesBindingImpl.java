/*
 * Concrete binding for the preview-images layout: maps the root ConstraintLayout and one
 * ImageViewer out of the inflated tree and passes the viewer to the superclass. It keeps a dirty
 * flag that construction and invalidateAll set and executeBindings clears. setVariable routes id
 * 38 into the stored PreViewModel.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPreviewImagesBindingImpl extends ActivityPreviewImagesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The viewer takes slot 1; slot 0 is the root.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.imageViewer, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: slot 0 for the root, slot 1 for the viewer registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityPreviewImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (indi.liyi.viewer.ImageViewer) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to all ones after super returned; this
        // call replaces it with 0x2 once every view is in place, then requests the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 0x2, so this returns true; after
            // executeBindings sets it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id of the viewModel variable
        if (38 == variableId) {
            // A non-PreViewModel value with id 38 throws ClassCastException here.
            setViewModel((com.zalterix.vehicle.ui.mine.PreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.mine.PreViewModel ViewModel) {
        // Only the field changes. executeBindings reads nothing from it, so no view is updated by
        // this call.
        this.mViewModel = ViewModel;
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
