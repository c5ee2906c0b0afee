/*
 * Binds the search layout's two adapters to its two RecyclerViews. Each setter records a dirty bit
 * and requests a rebind. executeBindings then copies and clears the bits and sets only the
 * adapters whose bit is on. No LiveData or included binding is observed, so the local field count
 * is 0 and field-change callbacks never cause work.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindings;

public class FragmentVehicleFileSearchBindingImpl extends FragmentVehicleFileSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry ids but no expressions, and mapBindings places them in slots 3 to
        // 6.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.vehicleFileSearchToolbar, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCancel, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.shvView, 6);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentVehicleFileSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 searchRecyclerView, 2 searchContentRecyclerView,
        // and 3 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleFileSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.ClearEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalterix.vehicle.ui.recommend.file.SearchHistoryView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.searchContentRecyclerView.setTag(null);
        this.searchRecyclerView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass sets both adapters, or null for any adapter
        // not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x6 and 0x5, so this one bit refreshes both
                // RecyclerViews.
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
        // Returns false for any id other than 1 or 37, which signals a variable this layout does
        // not declare.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.adapter.VehicleFileAdapter) variable);
        }
        else if (37 == variableId) {
            setBlurryCarNumAdapter((com.zalterix.vehicle.adapter.VFBlurryCarNumAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.adapter.VehicleFileAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so only searchRecyclerView is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBlurryCarNumAdapter(@Nullable com.zalterix.vehicle.adapter.VFBlurryCarNumAdapter VfAdapter) {
        this.mBlurryCarNumAdapter = VfAdapter;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so only searchContentRecyclerView is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never anything to mark dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.adapter.VehicleFileAdapter adapter = mAdapter;
        com.zalterix.vehicle.adapter.VFBlurryCarNumAdapter blurryCarNumAdapter = mBlurryCarNumAdapter;

        // Example: after setBlurryCarNumAdapter the flags are 0x2. Since 0x2 & 0x6 is non-zero and
        // 0x2 & 0x5 is zero, only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.searchContentRecyclerView, blurryCarNumAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.searchRecyclerView, adapter);
        }
    }
    /**
     * Every bit stays set until invalidateAll in the constructor replaces them with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): blurryCarNumAdapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
