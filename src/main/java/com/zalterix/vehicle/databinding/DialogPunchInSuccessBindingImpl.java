/*
 * Builds the punch-in success binding from an inflated root. mapBindings places each view whose id
 * is listed in sViewsWithIds at its slot in a six-element array. The array constructor then casts
 * those slots into the parent's positional parameters and keeps the ConstraintLayout root itself.
 * The layout declares no variables, so the dirty flag only moves between pending and cleared, and
 * executeBindings never writes to a view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPunchInSuccessBindingImpl extends DialogPunchInSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root, so listed views start at slot 1. Each slot
        // here must match the index cast in the array constructor, for example ivPunchInPhoto at 3
        // read back as bindings[3].
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTitle, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvPunchInTime, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivPunchInPhoto, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvViewResult, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogPunchInSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot, 5, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogPunchInSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root's layout tag has served its purpose once the views are mapped, so it is
        // cleared. setRootTag then attaches this binding to root, so a later bind on the same view
        // can find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and schedules it, even though that pass has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it stands for a full pass.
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
            // Nothing is stored, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
