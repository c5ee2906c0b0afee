/*
 * Binds the refueling order list screen's views to typed fields and has no data variables to bind.
 * A static table gives each view id a slot number. The two-argument constructor turns the view
 * tree into a slot array through ViewDataBinding.mapBindings, and the three-argument constructor
 * casts each slot and passes it to the superclass. Dirty state is one bit: construction sets it
 * through invalidateAll and asks for a rebind, and executeBindings only clears it, so after the
 * first pass hasPendingBindings reports false.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRefuelingOrderListBindingImpl extends ActivityRefuelingOrderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings builds; slot 0 is absent because it holds
        // the root layout. The toolbar and tvSearch ids come from com.zalterix.vehicle.hainan.R,
        // the rest from com.zalterix.vehicle.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvSearch, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.orderStatusTab, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvOrderList, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvButtons, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnApply, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnRegister, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnZentaDorManagement, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * -1 has every bit set before the constructor runs; invalidateAll then narrows it to the
     * single bit this binding uses.
     */
    public long dirtyFlags = -1;
    public ActivityRefuelingOrderListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the slot count, slots 0 to 9, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 10, sIncludes,
                sViewsWithIds));
    }
    public ActivityRefuelingOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        // The 0 means no local fields are observed. The casts follow the superclass parameter
        // order, not slot order: btnApply sits in slot 7 but is the first view argument, and
        // toolbar in slot 1 is the eighth, so any change to the table must be matched here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]

                , (androidx.appcompat.widget.AppCompatButton) bindings[9]

                , (androidx.appcompat.widget.AppCompatButton) bindings[8]

                , (androidx.cardview.widget.CardView) bindings[6]

                , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[3]

                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]

                , (androidx.recyclerview.widget.RecyclerView) bindings[5]

                , (androidx.appcompat.widget.Toolbar) bindings[1]

                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]

        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root layout's tag is cleared, and setRootTag then attaches this binding to the root
        // view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field above is assigned before the rebind is requested.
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
        // With no variables in this layout, every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
