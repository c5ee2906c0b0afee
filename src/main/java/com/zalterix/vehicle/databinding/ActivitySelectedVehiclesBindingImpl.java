/*
 * Binds the selected-vehicles layout to seven views found by id plus a root LinearLayoutCompat,
 * and has no variables or expressions to evaluate. The id table fixes each view's slot in the
 * array that mapBindings fills. The second constructor casts those slots into the base class's
 * fields in the order that constructor expects. The dirty flag only records whether a rebind was
 * requested, and executeBindings simply clears it.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class ActivitySelectedVehiclesBindingImpl extends ActivitySelectedVehiclesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 7, with 0 left for the root, so the array given to
        // mapBindings needs length 8. Changing an id's number means changing the matching bindings
        // index cast in the constructor below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etCarSearch, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.carTypeTab, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvVehicleList, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectedInfo, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivitySelectedVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySelectedVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Slot 0 holds the root view, which is why it is cast on its own and has no entry in the
        // id table.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with the single 0x1 flag and schedules
        // the first binding pass.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the mask is the whole pass, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
