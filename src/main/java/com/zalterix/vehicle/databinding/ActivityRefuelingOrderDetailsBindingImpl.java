/*
 * Concrete binding for the refueling order details layout. It maps every id-tagged view of an
 * inflated hierarchy into an array and passes the array entries to the abstract parent's
 * constructor. After that it only tracks rebinding with a single dirty-flag word, which every
 * method that reads or writes it guards by synchronizing on the binding object. The layout
 * declares no variables and no observed fields, so rebinding changes no views and only moves
 * mDirtyFlags between nonzero and zero.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class ActivityRefuelingOrderDetailsBindingImpl extends ActivityRefuelingOrderDetailsBinding {

    /**
     * No included layouts are mapped, so mapBindings resolves only the views listed in
     * sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The 23 entries take slots 1 to 23, and
     * slot 0 is left for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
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
        sViewsWithIds.put(R.id.llApprovalComments, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApprovalComments, 21);
        sViewsWithIds.put(R.id.etApprovalComments, 22);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.multiButtonView, 23);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * The size 24 is slot 0 for the root plus the 23 id slots, so every value stored in
     * sViewsWithIds is a valid index into the returned array.
     */
    public ActivityRefuelingOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent constructor parameter, using the slot
     * numbers from sViewsWithIds. For example, the dynamicFormView id maps to 19, so bindings[19]
     * is the first view argument. The 0 means no local fields are observed.
     */
    public ActivityRefuelingOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the layout root, so the cast requires that root to be a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's own tag now that the array holds the root reference; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. This call narrows the flags to 0x1
        // and schedules the first rebind.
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
        // The layout has no variables; only the dirty flags are cleared.
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
