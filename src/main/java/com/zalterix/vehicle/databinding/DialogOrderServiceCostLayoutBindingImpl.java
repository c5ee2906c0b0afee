/*
 * Connects the service-cost dialog layout to typed view fields and keeps one click listener
 * applied to two of its text views. Construction maps the inflated tree into a 28-slot array,
 * hands those slots to the parent constructor, then calls invalidateAll so the first
 * executeBindings pass runs. setOnClick and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits and, when either
 * bit is set, passes the current listener to CommonBindingAdapters.setOnSingleClickView for both
 * views.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class DialogOrderServiceCostLayoutBindingImpl extends DialogOrderServiceCostLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivTitleImage, 3);
        sViewsWithIds.put(R.id.acvPassengersNumber, 4);
        sViewsWithIds.put(R.id.kvDepartureTime, 5);
        sViewsWithIds.put(R.id.kvStartMileage, 6);
        sViewsWithIds.put(R.id.llDeliveryTime, 7);
        sViewsWithIds.put(R.id.kvEndMileage, 8);
        sViewsWithIds.put(R.id.llOvertimeTime, 9);
        sViewsWithIds.put(R.id.acvOvertimeTime, 10);
        sViewsWithIds.put(R.id.tvOvertimeHint, 11);
        sViewsWithIds.put(R.id.kvExceedKilometers, 12);
        sViewsWithIds.put(R.id.kvZhuSuCost, 13);
        sViewsWithIds.put(R.id.kvChaiBuCost, 14);
        sViewsWithIds.put(R.id.kvXiCheCost, 15);
        sViewsWithIds.put(R.id.kvTingCheCost, 16);
        sViewsWithIds.put(R.id.kvRanYouCost, 17);
        sViewsWithIds.put(R.id.kvGuoLuQiaoCost, 18);
        sViewsWithIds.put(R.id.kvOtherCost, 19);
        sViewsWithIds.put(R.id.kvOverTimeCost, 20);
        sViewsWithIds.put(R.id.kvOvertMileageCost, 21);
        sViewsWithIds.put(R.id.view18, 22);
        sViewsWithIds.put(R.id.cardView, 23);
        sViewsWithIds.put(R.id.tvGongJi, 24);
        sViewsWithIds.put(R.id.tvTotalCost, 25);
        sViewsWithIds.put(R.id.tvGongJiUnit, 26);
        sViewsWithIds.put(R.id.lineBottom, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOrderServiceCostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root plus indexes 1 through 27. A view missing from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public DialogOrderServiceCostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view's slot, and each position must match the parent
        // constructor's parameter order. A wrong index casts the wrong view and can throw
        // ClassCastException. The leading 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.AutoCalculateView) bindings[10]
            , (com.zalterix.vehicle.view.AutoCalculateView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[14]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[5]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[8]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[12]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[18]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[19]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[20]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[21]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[17]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[6]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[16]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[15]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[13]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that let mapBindings find these two views, so the tags are not
        // left on them.
        this.tvConfirmService.setTag(null);
        this.tvDeliveryTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the listener is applied on the first pass, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so it replaces any pending onClick bit. Nothing is
                // lost, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the 0x2 full-refresh bit.
     */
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
        // 14 is the id of the onClick variable
        if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids fall through to false, so the caller can tell the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new listener.
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that variable 14 changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setOnClick arriving during this pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 covers both the onClick bit and the full-refresh bit. After setOnClick the flags are
        // 0x1, and after invalidateAll they are 0x2; either value ANDed with 0x3 is nonzero, so
        // both views receive the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    CommonBindingAdapters.setOnSingleClickView(this.tvConfirmService, onClick);
                    CommonBindingAdapters.setOnSingleClickView(this.tvDeliveryTime, onClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
