/*
 * Maps the views of a dialog layout with no bound variables into the fields of
 * VehicleDialogCommSingleSelectedBinding. The two-argument constructor has mapBindings fill a
 * ten-slot array from the viewsWithIds table. The three-argument constructor casts each slot to
 * its widget type and passes it to the parent. Since nothing is bound, executeBindings only clears
 * dirtyFlags, which is the only state hasPendingBindings reads.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

/** Provides plumbing code for binding parameters in layout xml files */
public class VehicleDialogCommSingleSelectedBindingImpl extends VehicleDialogCommSingleSelectedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Each value is the slot the view lands in within the array mapBindings returns. Slot 0
        // holds the root, which is cast to ConstraintLayout below, so changing a number here needs
        // the matching cast index changed too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.llSearch, 2);
        viewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 3);
        viewsWithIds.put(R.id.tvCancal, 4);
        viewsWithIds.put(R.id.smartRefreshLayout, 5);
        viewsWithIds.put(R.id.rvList, 6);
        viewsWithIds.put(R.id.cvBottom, 7);
        viewsWithIds.put(R.id.tvSelectedValue, 8);
        viewsWithIds.put(R.id.btnOk, 9);
    }

    public VehicleDialogCommSingleSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    public VehicleDialogCommSingleSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so
        // bindings[9] comes first; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[7]
            , (ClearEditText) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            );
        this.popupRoot.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so a first binding pass is queued right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are ignored, yet true is returned.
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
            // No expressions are evaluated, so clearing the flag is the whole pass and
            // hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
