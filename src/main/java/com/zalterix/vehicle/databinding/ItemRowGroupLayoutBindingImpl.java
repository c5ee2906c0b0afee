/*
 * Concrete row-group binding. The layout's only mapped view is its root RowGroupLayout, and both
 * variables feed one call to RowBindingAdapters.bindRowGroupData. setItem and setOnRowClick each
 * set their own dirty bit and request a rebind. Whenever any bit is set, executeBindings repeats
 * that call with the current item, a fixed 0 and the current listener, even if only the listener
 * changed.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.form.RowBindingAdapters;

import com.zalterix.dynamicui.weiget.BaseView;

import app.cardholder.RowGroup;

import app.ui.callback.BaseViewClickListener;

public class ItemRowGroupLayoutBindingImpl extends ItemRowGroupLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the mapped array holds only the root.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.zalterix.dynamicui.weiget.RowGroupLayout rowGroupLayout;

    public ItemRowGroupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemRowGroupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root view itself, cast to the custom layout class.
        this.rowGroupLayout = (com.zalterix.dynamicui.weiget.RowGroupLayout) bindings[0];
        this.rowGroupLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; setItem sets 0x1 and setOnRowClick sets 0x2.
                mDirtyFlags = 0x4L;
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
        // Ids 9 and 16 are the ones that setItem and setOnRowClick notify; any other id returns
        // false.
        if (9 == variableId) {
            setItem((RowGroup) variable);
        }
        else if (16 == variableId) {
            setOnRowClick((BaseViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RowGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Setters called back to back before the scheduled pass share one executeBindings, so
        // setting the item and then the listener leads to a single bind call.
        super.requestRebind();
    }
    @Override
    public void setOnRowClick(@Nullable BaseViewClickListener<BaseView> OnRowClick) {
        this.mOnRowClick = OnRowClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RowGroup item = mItem;
        BaseViewClickListener<BaseView> onRowClick = mOnRowClick;
        // 0x7 covers every bit, so a single call applies both values; a null item or listener is
        // passed through unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            RowBindingAdapters.bindRowGroupData(this.rowGroupLayout, item, 0, onRowClick);
        }
    }
}
