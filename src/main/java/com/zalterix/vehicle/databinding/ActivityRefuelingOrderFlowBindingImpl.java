/*
 * Concrete binding for the refueling order flow layout. It turns the inflated hierarchy into a
 * slot array, hands the slots to the parent constructor, and then keeps a single synchronized
 * dirty-flag word. With no variables and no observed fields, rebinding only clears that word.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class ActivityRefuelingOrderFlowBindingImpl extends ActivityRefuelingOrderFlowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten id entries take slots 1 to 10, and slot 0 stays reserved for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderNoKey, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderNoValue, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCopy, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyUserKey, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyPersonName, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyPersonMobile, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyTimeKey, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyTimeValue, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvFlowList, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityRefuelingOrderFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one root slot plus ten id slots, matching the highest index, 10, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered into the parent's parameter order. For example, rvFlowList's id maps to
     * 10, so bindings[10] is the first view argument.
     */
    public ActivityRefuelingOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root, which must be a LinearLayoutCompat for this cast to succeed.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the monitor; the rebind request runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the parent received a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables; only the dirty flags are cleared.
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
