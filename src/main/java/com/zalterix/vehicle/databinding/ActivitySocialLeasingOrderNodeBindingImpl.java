/*
 * Binds the views of the order-node screen. A static table assigns eleven view ids to slots 1 to
 * 11, and mapBindings fills a 12-entry array that the constructor spreads over the parent's
 * fields, with slot 0 kept as the root. mDirtyFlags is the only state, and executeBindings clears
 * it without writing to any view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySocialLeasingOrderNodeBindingImpl extends ActivitySocialLeasingOrderNodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts contribute entries to the bindings array.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; the root fills slot 0 and is
        // therefore absent from the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clOrderFlow, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderStatus, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvOrderContent, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderSubmitTime, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderInfoText, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderInfo, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderPersonText, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderPerson, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderPhone, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rcyOrderItem, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivitySocialLeasingOrderNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, leaving room for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySocialLeasingOrderNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the flow layout in slot 2 comes first,
        // then the list in slot 11, then the toolbar in slot 1. Zero observable fields are
        // declared.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against a concurrent executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
