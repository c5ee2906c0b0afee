/*
 * Connects the adapter variable to the RecyclerView through a dirty-flag cycle. The constructor
 * maps the inflated tree into three slots (root, list, toolbar), stores them, clears their tags
 * and marks everything dirty. setAdapter, or setVariable with id 1, stores the adapter, sets bit
 * 0x1 and requests a rebind. executeBindings, run later by the framework, copies and clears the
 * flags under the object lock, then passes the current adapter to
 * RecyclerViewBindings.setRecyclerAdapter when either known bit is set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import app.binding.RecyclerViewBindings;

public class FragmentLocationOrderInfoBindingImpl extends FragmentLocationOrderInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the toolbar is looked up by id. The list in slot 1 is located by mapBindings
        // through its binding tag, which is why its tag is cleared below.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLocationOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root in slot 0, the list in slot 1 and the toolbar in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentLocationOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so those tags do not stay on
        // the views.
        this.rootLayout.setTag(null);
        this.rvVehicleOrder.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push the current adapter to the list, even when that
        // adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag. Because executeBindings tests the mask 0x3, this bit
                // alone is enough to rebind the adapter when setAdapter has never run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id this layout handles. Any other id returns false, and an object of
        // the wrong type throws ClassCastException on the cast.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees it; setting it under
            // the lock keeps it from being lost while executeBindings is resetting the flags.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a setAdapter that arrives during this
            // pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.base.BaseBindAdapter adapter = this.adapter;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the adapter
        // is bound. After setAdapter they are 0x1, which also binds. At 0 the list is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                RecyclerViewBindings.setRecyclerAdapter(this.rvVehicleOrder, adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
