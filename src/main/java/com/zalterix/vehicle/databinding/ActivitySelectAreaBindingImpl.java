/*
 * Connects the area-selection layout's views to a binding object and passes the adapter variable
 * to the list view. The static table tells mapBindings which slot each id-bearing view goes into,
 * and the constructor casts those slots into the superclass fields. It then calls invalidateAll,
 * which marks everything dirty and requests a rebind. setAdapter, or setVariable with id 1, stores
 * the adapter and sets bit 0x1. executeBindings later reads and clears the flags under the lock
 * and hands the adapter to the RecyclerView when bit 0x1 or bit 0x2 is set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindings;

public class ActivitySelectAreaBindingImpl extends ActivitySelectAreaBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are not
        // listed; the constructor clears their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clToolbar, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivPageBack, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvSearch, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineA, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, which is one past the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and bit 0x1 belongs to the adapter, so the mask 0x3
                // in executeBindings catches either one.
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
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.ui.recommend.alarm.adpter.SearchAreaAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.ui.recommend.alarm.adpter.SearchAreaAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so calling this before the first rebind leaves the
            // flags at 0x3, not 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners see property id 1, the same id setVariable uses for the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the bind sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.ui.recommend.alarm.adpter.SearchAreaAdapter adapter = this.adapter;
        if ((dirtyFlags & 0x3L) != 0) {
                // This runs both for a changed adapter and for a full invalidation. The adapter
                // was read once into a local, so the whole pass uses one value.
                RecyclerViewBindings.setAdapter(this.rvList, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
