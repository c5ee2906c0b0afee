/*
 * Pushes a RowSetting's title and hint into the title TextView and the EditText hint whenever the
 * row data is set or the binding is invalidated. setRowData records the value, raises bit 0 of
 * mDirtyFlags and asks for a rebind, while invalidateAll raises bit 1. executeBindings later takes
 * and clears the flags under the object lock, then writes both views if either bit was set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWayDetailsLayoutBindingImpl extends ItemWayDetailsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemWayDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is null, so the three slots are filled from the layout's tagged views only:
        // the root at 0, the title at 1 and the edit field at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWayDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etWay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWayTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 28 is the only variable handled, and it matches the id that setRowData reports
        // through notifyPropertyChanged. Any other id returns false and changes nothing.
        if (28 == variableId) {
            setRowData((app.cardholder.RowSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowData(@Nullable app.cardholder.RowSetting RowData) {
        this.mRowData = RowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String rowDataTitle = null;
        String rowDataHint = null;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a setRowData arriving
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.cardholder.RowSetting rowData = mRowData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null row data, both strings stay null, so the title is cleared and the hint
                // is removed rather than left showing the previous row.
                if (rowData != null) {
                    // read rowData.title
                    rowDataTitle = rowData.getTitle();
                    // read rowData.hint
                    rowDataHint = rowData.getHint();
                }
        }
        // The same 0x3 mask covers both causes: after setRowData the flags are 0x1, after
        // invalidateAll they are 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, so either
        // cause rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etWay.setHint(rowDataHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWayTitle, rowDataTitle);
        }
    }
    // dirty flag: bit 0 (0x1L) rowData changed, bit 1 (0x2L) full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
