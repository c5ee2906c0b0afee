/*
 * Binds the popup_fliter_data_layout layout and keeps rlvOrderType's adapter in step with the
 * adapter variable. setAdapter, or setVariable with id 1, stores the adapter and sets dirty bit
 * 0x1. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the instance
 * lock, then passes the adapter to RecyclerViewBindings.setRecyclerAdapter when either bit is set.
 * The constructor maps six slots and calls invalidateAll, so the first bind pass always sets the
 * adapter, even if it is null.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindings;

public class PopupFliterDataLayoutBindingImpl extends PopupFliterDataLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rlvOrderType has no entry here but is still cast from slot 1; the constructor clears its
        // tag after mapping, as it does for the root.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llMultipleSelector, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnReset, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.backgroundView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 means the adapter changed and 0x2 means a full rebind is needed. The initial -1 has
     * both bits set.
     */
    public long mDirtyFlags = -1L;

    public PopupFliterDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopupFliterDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlvOrderType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here. The 0x3 mask in executeBindings still catches it, so a
                // full rebind reapplies the adapter.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter, and the same id is passed to notifyPropertyChanged. Any
        // other id returns false to show the value was not taken.
        if (1 == variableId) {
            // A value of another type for id 1 makes this cast throw ClassCastException.
            setAdapter((com.zalterix.vehicle.ui.order.customview.FilterDataPopupView.SelectTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.ui.order.customview.FilterDataPopupView.SelectTypeAdapter Adapter) {
        // The field is written before the dirty bit is set, so any bind pass that sees the bit
        // also sees the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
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
            // Copying and clearing in one locked step means a setAdapter during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.ui.order.customview.FilterDataPopupView.SelectTypeAdapter adapter = mAdapter;
        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the
        // adapter is applied. After setAdapter alone the flags are 0x1, so it is applied again.
        // When the flags are 0, the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.rlvOrderType, adapter);
        }
    }
}
