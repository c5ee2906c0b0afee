/*
 * Maps the maintenance-items layout, which has one root, onto its parent's single view field.
 * mapBindings fills a two-element array: slot 0 holds the root FrameLayout and slot 1 holds the
 * view found by the one id in the table. The constructor passes slot 1 to the parent, keeps slot
 * 0, tags the root and asks for a first pass. The binding has no variables, so executing it only
 * clears the dirty flag.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewDynamicFormMaintenanceItemsBindingImpl extends ViewDynamicFormMaintenanceItemsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wbItemView, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ViewDynamicFormMaintenanceItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root in slot 0 and wbItemView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewDynamicFormMaintenanceItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView) bindings[1]
            );
        // The cast assumes that the layout's top element is a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 1L;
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
            // Every variable id is reported as handled, and nothing is stored.
            return true;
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
    public long mDirtyFlags = -1L;
}
