/*
 * Gathers the views of an inflated layout into a 20-slot array using the id table below. It casts
 * each slot to its widget type and passes them to the abstract base constructor, which keeps them
 * as fields. There are no variables or observable fields, so the binding cycle is only a dirty
 * flag. The constructor and invalidateAll raise the flag, requestRebind schedules a pass, and
 * executeBindings clears it without writing any view. mDirtyFlags is read and written while
 * synchronized on the instance.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class DialogWbAddHoursItemsBindingImpl extends DialogWbAddHoursItemsBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root takes slot 0 and is not
     * listed, which is why the values run from 1 to 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is that view's slot in the bindings array the constructor reads. ivFlag's id
        // comes from com.zalterix.vehicle.hainan.R, while the other ids come from com.zalterix.vehicle.R.
        sViewsWithIds.put(R.id.ivFlag, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvWbProjectKey, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etWbName, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineA, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llHours, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCountRequired, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etHours, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llHoursAmount, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvPriceRequired, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etHoursAmount, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llDiscountMethod, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDiscountMethodValue, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llDiscountRate, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etDiscountRate, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvYhUnit, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvProjectPriceText, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRealAmount, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineB, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 19);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 20 slots, which the next
     * constructor unpacks. The size must stay one more than the largest slot, 19, or reading
     * bindings[19] would be out of range.
     */
    public DialogWbAddHoursItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogWbAddHoursItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnOk comes
        // first from slot 19, and etDiscountRate second from slot 14. A slot holding a view of
        // another type throws ClassCastException at its cast. The 0 is the number of observable
        // fields the base class tracks.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tag on the root ConstraintLayout from slot 0 before setRootTag records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing here ever sets another.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, and the call stays outside the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor that invalidateAll and executeBindings write under, so this is
        // true from an invalidation until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and never stores the value, so a call changes nothing that gets
     * bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the constructor passes 0), so there is never a change
     * to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole pass: it resets the flag so hasPendingBindings turns false, and it
            // writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
