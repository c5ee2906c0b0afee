/*
 * Binds the arrange-driver layout, which has no binding expressions. It only locates the views,
 * hands them to the superclass, and tracks a pending-pass flag. One id map supplies slots 1 to 12
 * for mapBindings, and slot 0 holds the root. Because nothing is observed or bound, a rebind pass
 * does no view work and only clears the flag.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public class ActivityArrangeDriverBindingImpl extends ActivityArrangeDriverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray arrangeViewIds;

    static {
        includes = null;
        // Each id maps to the slot its view lands in. The constructor reads slots by the same
        // numbers, so a change here must be matched there.
        arrangeViewIds = new SparseIntArray();
        arrangeViewIds.put(R.id.toolbar, 1);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.llCarInfo, 2);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.tvVehicleNumber, 3);
        arrangeViewIds.put(R.id.vehicleInfoView, 4);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.llName, 5);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.etName, 6);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.viewName, 7);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.etTell, 8);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.btnOk, 9);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.llSearch, 10);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.rvAccount, 11);
        arrangeViewIds.put(com.zalterix.vehicle.R.id.viewSearchMask, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    // dirty flag
    public long dirtyFlags = -1;

    public ActivityArrangeDriverBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Thirteen slots: the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, arrangeViewIds));
    }

    public ActivityArrangeDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed. Each cast follows the slot number from
        // the id map.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (ClearEditText) bindings[6], (ClearEditText) bindings[8],
                (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[10],
                (RecyclerView) bindings[11], (ToolbarLayout) bindings[1], (BoldTextView) bindings[3], (VehicleNumColorLayout) bindings[4],
                (View) bindings[7], (View) bindings[12]);
        // Slot 0 is not in the id map; it holds the root layout.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag so that a first pass runs, even though that pass only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; any non-zero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the pass only clears the flag, so
            // hasPendingBindings reports false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
