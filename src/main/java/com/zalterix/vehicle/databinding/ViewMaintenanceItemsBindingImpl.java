/*
 * Builds the maintenance items binding over a FrameLayout root. The five mapped views take slots 1
 * to 5 in the same order as the parent constructor's parameters, so each cast reads the next slot
 * in turn. Slot 0 becomes rootLayout. A single dirty flag, set when the binding is constructed or
 * invalidated and cleared when bindings are executed, is the only mutable state.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewMaintenanceItemsBindingImpl extends ViewMaintenanceItemsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering runs 1 to 5 in the same order the constructor reads the slots; slot 0 stays
        // free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cmpWbItem, 1);
        sViewsWithIds.put(R.id.flowTotalCost, 2);
        sViewsWithIds.put(R.id.tvTotalCostKey, 3);
        sViewsWithIds.put(R.id.tvTotalFee, 4);
        sViewsWithIds.put(R.id.tvYuan, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ViewMaintenanceItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots means five table ids plus the root; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMaintenanceItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other forms, the slot numbers here rise in step with the parameter order,
        // from 1 for cmpWbItem to 5 for tvYuan.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.MaintenanceItemView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 is always the root that mapBindings was given, here cast to the FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so setting it is enough to mark the
                // binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever variableId is, and keeps no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
