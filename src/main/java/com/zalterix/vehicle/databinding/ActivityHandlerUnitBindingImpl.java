/*
 * Looks up the handler unit layout's views by id and passes them to the base constructor, with no
 * expressions to evaluate. Construction maps seven slots, clears the root's tag and schedules one
 * pass. executeBindings then only resets the dirty flag, leaving every view update to callers.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHandlerUnitBindingImpl extends ActivityHandlerUnitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices decide the constructor's casts: clToolbar 1, ivPageBack 2, etSearch 3,
        // tvSearch 4, lineA 5, tvText 6, with the root at 0. Changing them without the casts would
        // hand a field the wrong view or throw ClassCastException.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clToolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivPageBack, 2);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvSearch, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineA, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvText, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHandlerUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHandlerUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 3, etSearch, goes second and becomes searchEdit.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root is kept as mboundView0, distinct from rootLayout, which is slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit, set here and cleared in executeBindings, is all that
                // hasPendingBindings checks.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is watched, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; clearing the flag lets hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
