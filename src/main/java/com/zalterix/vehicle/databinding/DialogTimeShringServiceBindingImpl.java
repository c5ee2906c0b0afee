/*
 * Binds a dialog layout that has no bound variables. mapBindings fills an 18-slot array, with the
 * root at slot 0 and the 17 id-mapped views at slots 1 to 17, and the second constructor casts
 * those slots into the base class's view fields. The only state is one dirty-flag long, guarded by
 * synchronized(this). invalidateAll sets its single bit and schedules a rebind, and
 * executeBindings only clears that bit because there are no expressions to evaluate.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class DialogTimeShringServiceBindingImpl extends DialogTimeShringServiceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout id to its slot in the bindings array; slot 0 is reserved for the
        // root view, which is why the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseFlag, 1);
        sViewsWithIds.put(R.id.llPassengersNumber, 2);
        sViewsWithIds.put(R.id.acvPassengersNumber, 3);
        sViewsWithIds.put(R.id.kvStartMileage, 4);
        sViewsWithIds.put(R.id.kvEndMileage, 5);
        sViewsWithIds.put(R.id.tvVehiclePhoto, 6);
        sViewsWithIds.put(R.id.ivVehicleHeadRight, 7);
        sViewsWithIds.put(R.id.tvVehicleHeadRightText, 8);
        sViewsWithIds.put(R.id.ivVehicleHeadLeft, 9);
        sViewsWithIds.put(R.id.tvVehicleHeadLeftText, 10);
        sViewsWithIds.put(R.id.ivVehicleTailRight, 11);
        sViewsWithIds.put(R.id.tvVehicleTailRightText, 12);
        sViewsWithIds.put(R.id.ivVehicleTailLeft, 13);
        sViewsWithIds.put(R.id.tvVehicleTailLeftText, 14);
        sViewsWithIds.put(R.id.tvVehiclePhotoHint, 15);
        sViewsWithIds.put(R.id.lineBottom, 16);
        sViewsWithIds.put(R.id.tvConfirmService, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTimeShringServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must stay one more than the highest slot in sViewsWithIds: the root plus the 17
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogTimeShringServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange always returning false. The
        // casts follow the base constructor's parameter order, not slot order, so bindings[3]
        // (acvPassengersNumber) goes first and bindings[1] (ivCloseFlag) second.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.AutoCalculateView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[5]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root, so the binding
        // can later be looked up from the view itself.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings stays true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, per the mapping at the end of the
                // class.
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
        // This layout has no variables, so every id reports success and nothing is stored.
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
            // There is nothing to write to views; resetting the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
