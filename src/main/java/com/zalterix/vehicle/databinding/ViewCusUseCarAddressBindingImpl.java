/*
 * Concrete binding for the use-car address layout. mapBindings fills an eight-slot array from the
 * root, the id table sends seven views to slots 1 through 7, and slot 0 is the root
 * ConstraintLayout. The constructor passes the slots in the base class's parameter order, tags the
 * root and requests a first rebind. Because there are no variables, the rebind state is a single
 * dirty bit that invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

/**
 * The bare R here is the hainan one, so ids from com.zalterix.vehicle.R must be written fully
 * qualified. The table mixes ids from both classes.
 */
public class ViewCusUseCarAddressBindingImpl extends ViewCusUseCarAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both id sources share this one table. For example, tvStartAddress lands in slot 1, and
        // llWayToAddress lands in slot 3, where it is later cast to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStartAddress, 1);
        sViewsWithIds.put(R.id.etStartDetailsAddress, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llWayToAddress, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivAddWayToAddress, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvEndAddress, 5);
        sViewsWithIds.put(R.id.etEndDetailsAddress, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewCusUseCarAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the seven table slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewCusUseCarAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is bindings[6], the end-detail field, because the base parameter
        // list puts the end address before the start.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.ClearEditText) bindings[6]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared here, and setRootTag then links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the rebind it requests sees complete references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both 0x1 and the all-ones start value count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and object and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag completes the bind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
