/*
 * Binds the departure-configuration layout's views to fields and evaluates no data expressions.
 * mapBindings walks the root view once and fills a five-slot array from the ids in sViewsWithIds.
 * The second constructor hands slots 1–4 to the superclass and keeps slot 0 as the root. The dirty
 * flags follow the usual invalidate, check and execute cycle, but executeBindings only clears them
 * and updates no view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDepartureConfigBindingImpl extends ActivityDepartureConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Toolbar's id comes from
        // com.zalterix.vehicle.hainan.R, the rest from com.zalterix.vehicle.R.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDepartureTime, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etStartMileage, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 4);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x1,
     * so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDepartureConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 is the root at slot 0 plus the four ids above; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityDepartureConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The casts must follow the superclass parameter
        // order, not slot order, so slot 4 goes first, then 3, 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[3]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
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
}
