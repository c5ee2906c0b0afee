/*
 * Holds typed references to the seven child views of an address-entry row and to its root
 * ConstraintLayout, finding the children through a fixed id-to-slot table. It binds no variables,
 * so each rebind only clears the pending flag. Construction maps the root's views into an
 * eight-slot array, passes slots 1 to 7 to the parent constructor in that constructor's parameter
 * order, and then schedules one rebind.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ItemViewWayToAdressBindingImpl extends ItemViewWayToAdressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so numbering starts at 1 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineTop, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.tvWayToAddressKey, 3);
        sViewsWithIds.put(R.id.tvWayToAddressRequired, 4);
        sViewsWithIds.put(R.id.tvWayToAddressValue, 5);
        sViewsWithIds.put(R.id.tvWayToAddressDetailsKey, 6);
        sViewsWithIds.put(R.id.etWayToDetailsAddress, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewWayToAdressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemViewWayToAdressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. For example,
        // etWayToDetailsAddress sits in slot 7 but is passed first, and lineTop in slot 1 is
        // passed third.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.ClearEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and reports true without storing anything, since this class
        // keeps no variables to assign.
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
    // dirty flag, bit 0 (0x1L) requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
