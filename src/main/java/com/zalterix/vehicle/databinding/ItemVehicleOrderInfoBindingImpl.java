/*
 * Fills an order-info list item from one OrderVehicleCodeBean. setOrderVehicleCode, or setVariable
 * with id 9, stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * reads seven string getters and writes them into seven text views. The dirtyFlags field is shared
 * by the setters, invalidateAll, hasPendingBindings and executeBindings, and each access to it
 * after construction happens inside synchronized(this). Bit 0x1 marks a new bean and bit 0x2 a
 * full invalidation, and either one makes the next pass rewrite all seven texts.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ItemVehicleOrderInfoBindingImpl extends ItemVehicleOrderInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no data expression get fixed slots 8 to 18 of the bindings
        // array, which leaves slots 0 to 7 for the root and the views bound to data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderTitle, 8);
        sViewsWithIds.put(R.id.textView72, 9);
        sViewsWithIds.put(R.id.textView73, 10);
        sViewsWithIds.put(R.id.textView74, 11);
        sViewsWithIds.put(R.id.textView75, 12);
        sViewsWithIds.put(R.id.textView76, 13);
        sViewsWithIds.put(R.id.textView77, 14);
        sViewsWithIds.put(R.id.textView78, 15);
        sViewsWithIds.put(R.id.tvOil, 16);
        sViewsWithIds.put(R.id.textView79, 17);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.driverMobileText, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView orderNoText;
    @NonNull
    public final android.widget.TextView applyReasonText;
    @NonNull
    public final android.widget.TextView applyStartText;
    @NonNull
    public final android.widget.TextView applyEndText;
    // dirty flag
    public  long dirtyFlags = -1L;

    /**
     * Walks the inflated hierarchy once to fill a 19-slot view array, then hands it to the array
     * constructor; 19 is one more than the highest slot index, 18, used in sViewsWithIds.
     */
    public ItemVehicleOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemVehicleOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the id-only views plus three bound text views, and this
        // argument order must match its parameter list, so any slot change in sViewsWithIds has to
        // be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's tag is only needed to locate it during mapBindings, so it is cleared
        // once the view is held in a field.
        this.driverNameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoText = (android.widget.TextView) bindings[1];
        this.orderNoText.setTag(null);
        this.applyReasonText = (android.widget.TextView) bindings[3];
        this.applyReasonText.setTag(null);
        this.applyStartText = (android.widget.TextView) bindings[4];
        this.applyStartText.setTag(null);
        this.applyEndText = (android.widget.TextView) bindings[5];
        this.applyEndText.setTag(null);
        this.orderNumText.setTag(null);
        this.mailText.setTag(null);
        // Links this binding to the root view, then marks everything dirty so the first
        // executeBindings writes all texts even before a bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial -1L with bit 0x2 alone, so a full rebind is pending without a new
        // bean having been stored.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run without a following
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled, the same id later passed to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false, so the caller can tell it was
        // not consumed.
        if (9 == variableId) {
            setOrderVehicleCode((com.zalterix.vehicle.model.bean.OrderVehicleCodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderVehicleCode(@Nullable com.zalterix.vehicle.model.bean.OrderVehicleCodeBean OrderVehicleCode) {
        // The field is assigned before the dirty bit is set, so the rebind this call requests
        // reads the new bean; null is accepted and leaves six texts null and mailText at "-km".
        this.mOrderVehicleCode = OrderVehicleCode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The constructor registers 0 observable local fields, so no field change ever needs handling
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit and schedules another rebind instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderVehicleCodeMileage = null;
        java.lang.String orderVehicleCodeApplyEndPlace = null;
        java.lang.String orderVehicleCodeDriverName = null;
        java.lang.String orderVehicleCodeApplyEnterpriseName = null;
        java.lang.String orderVehicleCodeOrderNo = null;
        java.lang.String orderVehicleCodeApplyStartFrom = null;
        com.zalterix.vehicle.model.bean.OrderVehicleCodeBean orderVehicleCode = mOrderVehicleCode;
        java.lang.String orderVehicleCodeApplyReason = null;

        // Bit 0x1 or 0x2 must be set for the bean to be read; after setOrderVehicleCode alone, 0x1
        // & 0x3 = 0x1, so the getters run, while a null bean leaves all seven strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderVehicleCode != null) {
                    // read orderVehicleCode.mileage
                    orderVehicleCodeMileage = orderVehicleCode.getMileage();
                    // read orderVehicleCode.applyEndPlace
                    orderVehicleCodeApplyEndPlace = orderVehicleCode.getApplyEndPlace();
                    // read orderVehicleCode.driverName
                    orderVehicleCodeDriverName = orderVehicleCode.getDriverName();
                    // read orderVehicleCode.applyEnterpriseName
                    orderVehicleCodeApplyEnterpriseName = orderVehicleCode.getApplyEnterpriseName();
                    // read orderVehicleCode.orderNo
                    orderVehicleCodeOrderNo = orderVehicleCode.getOrderNo();
                    // read orderVehicleCode.applyStartFrom
                    orderVehicleCodeApplyStartFrom = orderVehicleCode.getApplyStartFrom();
                    // read orderVehicleCode.applyReason
                    orderVehicleCodeApplyReason = orderVehicleCode.getApplyReason();
                }
            // A null mileage, including the null-bean case, becomes the literal "-km"; a mileage
            // of "35" is shown unchanged as "35".
            boolean orderVehicleCodeMileageNull = (orderVehicleCodeMileage) == (null);


            // These extra bits go only into the local copy and are never written back to the
            // dirtyFlags field.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderVehicleCodeMileageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read orderVehicleCode.mileage == null ? "-km" : orderVehicleCode.mileage
                orderVehicleCodeMileage = ((orderVehicleCodeMileageNull) ? ("-km") : (orderVehicleCodeMileage));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The enterprise name goes to orderNumText and the mileage to mailText; driver name,
            // order number, reason, start and end place go to their like-named views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameText, orderVehicleCodeDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderVehicleCodeOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyReasonText, orderVehicleCodeApplyReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyStartText, orderVehicleCodeApplyStartFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyEndText, orderVehicleCodeApplyEndPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, orderVehicleCodeApplyEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailText, orderVehicleCodeMileage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderVehicleCode
        flag 1 (0x2L): null
        flag 2 (0x4L): orderVehicleCode.mileage == null ? "-km" : orderVehicleCode.mileage
        flag 3 (0x8L): orderVehicleCode.mileage == null ? "-km" : orderVehicleCode.mileage
    flag mapping end*/
}
