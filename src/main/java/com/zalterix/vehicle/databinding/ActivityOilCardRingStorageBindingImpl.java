/*
 * Concrete binding for the oil card ring storage layout; it has no variables and observes no
 * fields. The constructor takes the views from a four-slot array and queues one pass.
 * executeBindings only clears the flag, so no view is written from here. setVariable reports every
 * ID as accepted without storing anything, and onFieldChange never asks for a rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalterix.dynamic.form.YxtDynamicFormView;
import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public class ActivityOilCardRingStorageBindingImpl extends ActivityOilCardRingStorageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, the only bit
     * this class uses.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and the three IDs fill slots 1 to 3, so mapBindings
        // is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.dynamicFormView, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 3);
    }

    public ActivityOilCardRingStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing depends on a variable, so a pass only marks the binding as up to date.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityOilCardRingStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Argument order differs from slot order: btnOk
        // comes from slot 3, and toolbar from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (YxtDynamicFormView) bindings[2]
            , (ToolbarLayout) bindings[1]
            );
        // Clears the tag on the root view from slot 0 before setRootTag links this binding to
        // root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }
}
