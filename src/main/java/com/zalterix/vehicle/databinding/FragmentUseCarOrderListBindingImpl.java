/*
 * Concrete binding for the order-list layout. It collects the views into a 20-slot array through
 * mapBindings and passes each slot to the abstract parent's constructor. No variable is stored, so
 * the dirty-flag cycle is short: invalidateAll sets bit 0x1, requestRebind schedules a pass, and
 * executeBindings clears the flag without touching any view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class FragmentUseCarOrderListBindingImpl extends FragmentUseCarOrderListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSearchOrder, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.orderStatusTab, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llFilterRoot, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llUseCarType, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarType, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivUseCarType, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llOrderStatus, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderStatus, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivOrderStatus, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llVehicleUse, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvVehicleUse, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivVehicleUse, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineOther, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivScreening, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvUseCarOrderList, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flMask, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.orderFilter, 19);
    }

    public FragmentUseCarOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot 0 plus the 19 slots registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentUseCarOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not the slot order. For example, the first
        // argument, flMask, comes from slot 18, and orderDrawer, the root, comes from slot 0. The
        // 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.zalterix.vehicle.ui.order.customview.OrderFilterView) bindings[19]
            , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the layout tag that mapBindings used to recognise the root; setRootTag then
        // stores this binding on the root.
        this.orderDrawer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows it to 0x1 and
        // schedules the first pass.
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
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to super, nothing is observed, and this reports no change
        // on every call.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
