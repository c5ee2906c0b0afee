/*
 * Refreshes the history TextView when bits in mDirtyFlags say something changed. Bit 0x1 marks a
 * new history value and 0x2 a full refresh. The constructor resolves the root FrameLayout and
 * tvHistory from a two-slot array, clears their tags, tags the root and marks everything dirty.
 * setHistory and invalidateAll raise bits under the object lock and request a rebind.
 * executeBindings later takes and clears the bits under the same lock and, if either bit is set,
 * writes mHistory into tvHistory.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchOilHistoryBindingImpl extends ItemSearchOilHistoryBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates both
     * views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemSearchOilHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root FrameLayout and slot 1 the history TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSearchOilHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used. setRootTag then lets a later
        // bind on the root return this same binding.
        this.mboundView0.setTag(null);
        this.tvHistory.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the TextView is filled even if setHistory is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single full-refresh bit.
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
        // 9 is the id of the history variable. Any other id returns false, which tells the caller
        // this layout does not declare it.
        if (9 == variableId) {
            setHistory((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable String Item) {
        this.mHistory = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change at once, but the TextView is only updated when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(9);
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
            // Copying and clearing under the lock means a setHistory that arrives during the pass
            // raises fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String history = mHistory;
        // 0x3 covers both bits. For example, flags of 0x1 after setHistory("x") pass this test and
        // "x" is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistory, history);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
