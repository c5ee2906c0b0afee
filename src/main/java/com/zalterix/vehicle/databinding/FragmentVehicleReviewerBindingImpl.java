/*
 * Binds a reviewer-picker layout in which the only bound expression puts an adapter on the
 * RecyclerView. The constructor maps the inflated views into an 8-slot array, passes the typed
 * views to the base class, then calls invalidateAll so the first executeBindings pass applies the
 * adapter. setAdapter, or setVariable with id 1, stores the adapter, raises a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and pushes
 * the adapter through RecyclerViewBindings.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindings;

import com.zalterix.vehicle.R;

public class FragmentVehicleReviewerBindingImpl extends FragmentVehicleReviewerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 2–7 of the bindings array; slots 0 and 1 are filled from the root
        // and the tagged RecyclerView instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.linearLayout4, 5);
        sViewsWithIds.put(R.id.tvSelectedName, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnConfirm, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVehicleReviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, which the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleReviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate bound views, once mapping is done.
        this.mboundView0.setTag(null);
        this.reviewerRecyclerView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the adapter even if setAdapter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 means everything is stale and already
                // covers the adapter bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter variable; any other id returns false so the caller knows this layout
        // has no such variable.
        if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 0x1 marks the adapter as changed.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshots and resets inside the lock, so a setter racing with this pass sets bits
            // that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;

        // 0x3 is adapter (0x1) or invalidate-all (0x2). After only setAdapter the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so the adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.reviewerRecyclerView, adapter);
        }
    }
    /* Flag for ViewDataBinding.executePendingBindings() */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
