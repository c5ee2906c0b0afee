/*
 * Binds the order-assignment layout to an OrderDetailsBean, with the single job of hiding or
 * showing three views from the bean's dispatch type. The constructor maps the inflated tree into a
 * 35-slot array, passes the slots to the base class as typed views, and then requests a first
 * binding. setOrderDetails and invalidateAll only record dirty bits in mDirtyFlags and ask for a
 * rebind. The framework later calls executeBindings, which consumes those bits and writes the
 * views. Every read and write of mDirtyFlags synchronizes on this instance, so setters on any
 * thread and the rebind agree on what is pending.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewOrderAssignInfoBindingImpl extends ViewOrderAssignInfoBinding  {

    /**
     * Stays null because the layout pulls in no included layouts that need bindings of their own.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array: slots 4 to 34 are views
        // located by id, while slots 0 to 3 are kept for the root and the three views whose bound
        // values this class computes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.clAssign, 5);
        sViewsWithIds.put(R.id.ivTitleImage, 6);
        sViewsWithIds.put(R.id.rgSelectType, 7);
        sViewsWithIds.put(R.id.rbRightAssign, 8);
        sViewsWithIds.put(R.id.rbTemporaryInput, 9);
        sViewsWithIds.put(R.id.clRightAssign, 10);
        sViewsWithIds.put(R.id.tvSelectCarDriver, 11);
        sViewsWithIds.put(R.id.tvSelectRequired, 12);
        sViewsWithIds.put(R.id.ivAdd, 13);
        sViewsWithIds.put(R.id.rvCarList, 14);
        sViewsWithIds.put(R.id.tvSelectedInfo, 15);
        sViewsWithIds.put(R.id.clSelectUnit, 16);
        sViewsWithIds.put(R.id.tvSelectUnit, 17);
        sViewsWithIds.put(R.id.tvSelectUnitPoint, 18);
        sViewsWithIds.put(R.id.tvSelectDepartment, 19);
        sViewsWithIds.put(R.id.clTemporaryInput, 20);
        sViewsWithIds.put(R.id.tvCarNumberPoint, 21);
        sViewsWithIds.put(R.id.tvCarNumber, 22);
        // This entry and three others take ids from the hainan R class, so the mapping only finds
        // those views if the inflated layout uses exactly those ids.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etCarNumber, 23);
        sViewsWithIds.put(R.id.tvCarTypeXh, 24);
        sViewsWithIds.put(R.id.tvCarTypeKey, 25);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCarTypeValue, 26);
        sViewsWithIds.put(R.id.tvDriverPoint, 27);
        sViewsWithIds.put(R.id.tvDriver, 28);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etDriver, 29);
        sViewsWithIds.put(R.id.tvPhoneNumberPoint, 30);
        sViewsWithIds.put(R.id.tvPhoneNumber, 31);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etPhoneNumber, 32);
        sViewsWithIds.put(R.id.assignShadow, 33);
        sViewsWithIds.put(R.id.btnOrderConfirm, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 35 entries, indices 0 to
     * 34, matching the slots assigned above; unmatched slots stay null.
     */
    public ViewOrderAssignInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's
     * parameter order rather than slot order; the local field count is 0 because no observable
     * fields are watched.
     */
    public ViewOrderAssignInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three bound views had tags only so mapBindings could find them;
        // clearing them here frees the tags once mapping is done.
        this.mboundView0.setTag(null);
        this.selectUnitRadio.setTag(null);
        this.assignTypeText.setTag(null);
        this.requiredText.setTag(null);
        // Tags the root with this binding so later lookups of the binding for that view return
        // this instance.
        setRootTag(root);
        // Schedules the first binding, so the three views get a visibility even if no bean is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 instead of OR-ing, which also clears the all-ones start
     * value of mDirtyFlags; 0x2 alone is enough for executeBindings to recompute everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to clear it.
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

    /**
     * Returns false for any variable id it does not know, so callers can tell whether this layout
     * accepted the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the orderDetails variable, the same id setOrderDetails announces through
        // notifyPropertyChanged.
        if (19 == variableId) {
            setOrderDetails((com.zalterix.vehicle.model.bean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable com.zalterix.vehicle.model.bean.OrderDetailsBean OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change can make this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending work: it copies and zeroes the dirty bits under the lock, then updates
     * views outside it, so a setter called meanwhile starts a fresh pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailsDispatchType = null;
        com.zalterix.vehicle.model.bean.OrderDetailsBean orderDetails = mOrderDetails;
        int selectTypeShowVisible = 0;

        // Either bit 0x1 (new bean) or 0x2 (full invalidation) forces a recompute. Example:
        // dispatchType "1" gives GONE; "2", a null dispatchType or a null bean gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean the dispatch type stays null, and the equals test below then counts
                // as false.
                if (orderDetails != null) {
                    // read orderDetails.dispatchType
                    orderDetailsDispatchType = orderDetails.getDispatchType();
                }

                // read orderDetails.dispatchType.equals("1")
                boolean isOrderDetailsDispatchTypeEquals1 = (orderDetailsDispatchType != null) ? orderDetailsDispatchType.equals("1") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(isOrderDetailsDispatchTypeEquals1) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !orderDetails.dispatchType.equals("1")
                boolean isOrderDetailsDispatchTypeEquals11 = !isOrderDetailsDispatchTypeEquals1;
                // read !orderDetails.dispatchType.equals("1") ? View.VISIBLE : View.GONE
                selectTypeShowVisible = ((isOrderDetailsDispatchTypeEquals11) ? (View.VISIBLE) : (View.GONE));
        }
        // All three views receive the same visibility value, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectUnitRadio.setVisibility(selectTypeShowVisible);
            this.assignTypeText.setVisibility(selectTypeShowVisible);
            this.requiredText.setVisibility(selectTypeShowVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): !orderDetails.dispatchType.equals("1") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !orderDetails.dispatchType.equals("1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
