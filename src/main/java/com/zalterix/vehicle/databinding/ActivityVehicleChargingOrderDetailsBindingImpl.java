/*
 * Binds the charging order details layout. A static table gives each view id a slot, and the
 * constructors resolve the inflated views into those slots and hand them to the parent class. A
 * dirty-flag field records whether a rebind is pending. No variables or observable fields are
 * declared, so invalidateAll only marks the binding dirty and schedules executeBindings, which
 * clears the flag without touching any view. Construction finishes in the three-argument
 * constructor, which sets the root tag and requests the first rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVehicleChargingOrderDetailsBindingImpl extends ActivityVehicleChargingOrderDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root layout. Each id maps to its own
        // slot, and the constructor below casts that slot to the matching view type, so changing a
        // number here means changing the cast that reads it. Ids come from two R classes,
        // com.zalterix.vehicle.R and com.zalterix.vehicle.hainan.R, each entry using the one
        // shown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llFlowLayout, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llOrderStatus, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvStatus, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTimerValue, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderFlowContent, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderTypeKey, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderTypeValue, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderNoKey, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderNoValue, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvCopy, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyUserKey, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyPersonName, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyPersonMobile, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyUnitKey, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyUnitValue, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyTimeKey, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyTimeValue, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.dynamicFormView, 19);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.llApprovalComments, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApprovalComments, 21);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etApprovalComments, 22);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.multiButtonView, 23);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll narrows it to 0x1,
     * and zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityVehicleChargingOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings is the slot array length: slot 0 for the root plus the 23
        // ids mapped above, so adding an id needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityVehicleChargingOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The views follow the
        // parent's parameter order, not slot order: the first argument is slot 19
        // (dynamicFormView) and the last is slot 5 (tvTimerValue).
        super(bindingComponent, root, 0
            , (com.zalterix.dynamic.form.YxtDynamicFormView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.zalterix.vehicle.view.multiButton.MultiButtonView) bindings[23]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later;
        // invalidateAll then queues the first rebind.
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
            // Any set bit means a rebind is owed; once executeBindings clears the field this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything or requesting a rebind.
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
            // Clearing under the same lock as the writes in invalidateAll means hasPendingBindings
            // on another thread sees either the old flag or zero.
            mDirtyFlags = 0;
        }
    }

}
