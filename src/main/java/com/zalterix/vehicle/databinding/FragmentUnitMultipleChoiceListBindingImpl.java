/*
 * Concrete binding for the unit list layout, which has no variables and no observed data. The
 * constructor collects the root and the RecyclerView through mapBindings and calls invalidateAll,
 * which sets a single dirty bit. executeBindings only clears that bit, so a rebind never changes a
 * view. onFieldChange always returns false, and setVariable returns true for every id without
 * storing anything.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public class FragmentUnitMultipleChoiceListBindingImpl extends FragmentUnitMultipleChoiceListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvUnitList fills slot 1, which becomes unitList; slot 0 is the root LinearLayoutCompat.
        sViewsWithIds.put(R.id.rvUnitList, 1);
    }

    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentUnitMultipleChoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentUnitMultipleChoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields means no LiveData is ever registered, so onFieldChange is
        // not reached through a registration.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and the value is neither stored nor bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
