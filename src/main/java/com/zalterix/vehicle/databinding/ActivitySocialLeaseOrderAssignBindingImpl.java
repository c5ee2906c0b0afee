/*
 * Binds the views of the lease-order assignment screen. A static table gives each of twenty view
 * ids a slot, and the constructor lets mapBindings fill a 21-entry array from the inflated tree.
 * Slots 1 to 20 go to the parent's view fields and slot 0 becomes the root layout. No views are
 * written on a rebind: the only state is mDirtyFlags, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySocialLeaseOrderAssignBindingImpl extends ActivitySocialLeaseOrderAssignBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means no included layouts are expanded into the bindings array.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is not listed
        // because mapBindings puts the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDispatchCarWayHint, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clAssignWay, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAssignWayKey, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAssignWayRequired, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.svAssignWay, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flDirectAssign, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectedCarKey, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectedCarRequired, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivAdd, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvCarList, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llTempAssignName, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etName, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.viewName, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etTell, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvBtn, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llSearch, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvAccount, 19);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.viewSearchMask, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySocialLeaseOrderAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: the root in slot 0 plus slots 1 to 20 from sViewsWithIds, so it
        // must stay one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivitySocialLeaseOrderAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example, the
        // button in slot 17 comes first and the toolbar in slot 1 is thirteenth. The leading 0 is
        // the count of observable fields, and a slot holding another view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[13]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zalterix.vehicle.view.selection.SingleSelectionView) bindings[6]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Once the super call returns, the field initializer has set every bit of mDirtyFlags;
        // this call narrows it to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind it schedules ends in executeBindings,
        // which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and reported as set; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched, so a rebind has no visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
