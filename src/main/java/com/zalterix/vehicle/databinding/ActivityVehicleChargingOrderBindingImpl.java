/*
 * Binds the charging-order list layout with no variables and no observed fields; its only job is
 * to fill the typed view fields of ActivityVehicleChargingOrderBinding. Slots 1 to 8 come from
 * sViewsWithIds, and slot 0 is the root LinearLayoutCompat. executeBindings writes nothing to the
 * views and only clears the pending flag.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class ActivityVehicleChargingOrderBindingImpl extends ActivityVehicleChargingOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and tvSearch take their ids from com.zalterix.vehicle.hainan.R, the rest from
        // com.zalterix.vehicle.R. Each key must equal the id the inflated view carries, or that view's
        // slot stays null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.orderStatusTab, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvOrderList, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvButtons, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnApply, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnRegister, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Nine slots: index 0 for the root plus the eight ids in sViewsWithIds. Adding a view with a
     * slot of 9 would need this count raised.
     */
    public ActivityVehicleChargingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVehicleChargingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed. onFieldChange returns false
        // accordingly.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root; clearing its tag leaves it without the binding tag mapBindings used.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. No mask reads it, so it matters only to
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
