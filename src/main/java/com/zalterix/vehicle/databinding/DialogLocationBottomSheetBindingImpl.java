/*
 * Binds a location bottom-sheet layout to two variables, a PositionDetail and an
 * OrderVehicleCodeBean, and to one included vehicle-info layout. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and writes only the affected values into the views. Bit 0x1 marks a change in the included
 * binding, 0x2 the position detail, 0x4 the order data and 0x8 a full invalidation. Bits 0x10 and
 * 0x20 exist only in the local copy during a pass and record whether the oil value is present.
 * Setters and executeBindings change mDirtyFlags only inside synchronized(this).
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean;
import com.zalterix.vehicle.model.bean.PositionDetail;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

import app.binding.CommonBindingAdapters;

public class DialogLocationBottomSheetBindingImpl extends DialogLocationBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds 27 slots, the same count passed to mapBindings. The include entry says the view at
        // slot 1 (llFooter) holds the vehicle-info layout, and that layout's binding is stored at
        // slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_location_vehicle_info"},
            new int[] {12},
            new int[] {R.layout.layout_location_vehicle_info});
        // Views found by resource id instead of by a binding tag, each placed at a fixed slot (13
        // to 26) of the bindings array that the constructor reads from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.nsvLocation, 13);
        sViewsWithIds.put(R.id.tvDialogLocation, 14);
        sViewsWithIds.put(R.id.tvLocationOrderInfoTitle, 15);
        sViewsWithIds.put(R.id.clLocationOrderInfoContent, 16);
        sViewsWithIds.put(R.id.textView72, 17);
        sViewsWithIds.put(R.id.textView73, 18);
        sViewsWithIds.put(R.id.textView74, 19);
        sViewsWithIds.put(R.id.textView75, 20);
        sViewsWithIds.put(R.id.textView76, 21);
        sViewsWithIds.put(R.id.textView77, 22);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvMail, 23);
        sViewsWithIds.put(R.id.textView78, 24);
        sViewsWithIds.put(R.id.textView79, 25);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.driverMobileText, 26);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final TextView tvOil;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvApplyReason;
    @NonNull
    public final TextView tvApplyStartFrom;
    @NonNull
    public final TextView tvApplyEndPlace;

    /**
     * Scans root once with mapBindings into a 27-slot array, then hands that array to the
     * constructor below.
     */
    public DialogLocationBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public DialogLocationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included vehicleInfoLayout, which is
        // why onFieldChange handles only localFieldId 0. Each argument is a cast of a slot that
        // mapBindings filled, so these indices must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[11]
            , (LayoutLocationVehicleInfoBinding) bindings[12]
            , (ImageView) bindings[2]
            , (NestedScrollView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (VehicleNumColorLayout) bindings[4]
            , (TextView) bindings[14]
            , (BoldTextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            );
        // Each view found by its binding tag has that tag cleared once it is mapped; root is
        // handled separately by setRootTag below.
        this.driverNameText.setTag(null);
        // Registers the included binding so that its property changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.vehicleInfoLayout);
        this.vehicleImage.setTag(null);
        this.llHeader = (LinearLayout) bindings[0];
        this.llHeader.setTag(null);
        this.llFooter = (LinearLayout) bindings[1];
        this.llFooter.setTag(null);
        this.tvOil = (TextView) bindings[10];
        this.tvOil.setTag(null);
        this.tvOrderNo = (TextView) bindings[5];
        this.tvOrderNo.setTag(null);
        this.tvApplyReason = (TextView) bindings[7];
        this.tvApplyReason.setTag(null);
        this.tvApplyStartFrom = (TextView) bindings[8];
        this.tvApplyStartFrom.setTag(null);
        this.tvApplyEndPlace = (TextView) bindings[9];
        this.tvApplyEndPlace.setTag(null);
        this.orderNumText.setTag(null);
        this.vehicleNumColor.setTag(null);
        this.vehicleNumberText.setTag(null);
        // Links root to this binding, so a later bind or getBinding on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with a full invalidation, so the first pass fills
        // every bound view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it. 0x8 alone matches both the 0xa and 0xc
                // masks in executeBindings, so every variable-driven view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        vehicleInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings ends
        // by running it.
        if (vehicleInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is the id that setPositionDetail notifies and 22 the id that setOrderVehicleCode
        // notifies. Any other id returns false and changes nothing.
        if (35 == variableId) {
            setPositionDetail((PositionDetail) variable);
        }
        else if (22 == variableId) {
            setOrderVehicleCode((OrderVehicleCodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositionDetail(@Nullable PositionDetail positionDetail) {
        // Null is accepted. The next pass then writes null texts, an empty oil text and a null
        // image URL, and passes null to the included layout.
        this.mPositionDetail = positionDetail;
        synchronized(this) {
            // ORing keeps bits from other pending changes, and the rebind is only requested here,
            // not run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOrderVehicleCode(@Nullable OrderVehicleCodeBean orderVehicleCode) {
        this.mOrderVehicleCode = orderVehicleCode;
        synchronized(this) {
            // Bit 0x4 selects only the order-related views in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleInfoLayout((LayoutLocationVehicleInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVehicleInfoLayout(LayoutLocationVehicleInfoBinding VehicleInfoLayout, int fieldId) {
        // Only field id 0 sets a bit. Setting 0x1 makes hasPendingBindings true, yet none of the
        // 0xa, 0xc or 0x10 blocks in executeBindings tests that bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this binding.
        vehicleInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter that runs during this
        // pass then sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PositionDetail positionDetail = this.mPositionDetail;
        OrderVehicleCodeBean orderVehicleCode = this.mOrderVehicleCode;
        boolean currentOilIsNull = false;
        String plateNo = null;
        String currentOil = null;
        String vehiclePictureUrl = null;
        String vehicleModel = null;
        String plateColor = null;
        String applyReason = null;
        String driverName = null;
        String applyStartFrom = null;
        String applyEndPlace = null;
        String applyEnterpriseName = null;
        String orderNo = null;
        String oilText = null;
        String oilDisplayText = null;

        // Runs when the position detail changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                if (positionDetail != null) {
                    plateNo = positionDetail.getPlateNo();
                    currentOil = positionDetail.getCurrentOil();
                    vehiclePictureUrl = positionDetail.getVehiclePictureUrl();
                    vehicleModel = positionDetail.getVehicleModel();
                    plateColor = positionDetail.getPlateColor();
                }

                // A null positionDetail also leaves currentOil null, so a missing detail and a
                // missing oil value are shown the same way.
                currentOilIsNull = currentOil == null;
                // Records the null test as a local bit, 0x10 when a value is present and 0x20 when
                // it is not; these bits never reach mDirtyFlags.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (currentOilIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // The 0xc mask covers a new order bean (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if (orderVehicleCode != null) {
                    driverName = orderVehicleCode.getDriverName();
                    applyStartFrom = orderVehicleCode.getApplyStartFrom();
                    applyEndPlace = orderVehicleCode.getApplyEndPlace();
                    applyEnterpriseName = orderVehicleCode.getApplyEnterpriseName();
                    orderNo = orderVehicleCode.getOrderNo();
                    applyReason = orderVehicleCode.getApplyReason();
                }
        }

        // fuel consumption with its unit, left empty when no value is reported
        if ((dirtyFlags & 0x10L) != 0) {
                // Runs only under 0x10, so currentOil is known to be non-null and the
                // concatenation cannot start with the text "null". For example, "8.2" becomes
                // "8.2" followed by the fixed unit suffix.
                oilText = currentOil + "\u5347/\u767e\u516c\u91cc";
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // When currentOil is null, oilText was never built and is still null, so the empty
                // string has to be chosen here explicitly.
                oilDisplayText = currentOilIsNull ? "" : oilText;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.driverNameText, driverName);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
            TextViewBindingAdapter.setText(this.tvApplyReason, applyReason);
            TextViewBindingAdapter.setText(this.tvApplyStartFrom, applyStartFrom);
            TextViewBindingAdapter.setText(this.tvApplyEndPlace, applyEndPlace);
            // orderNumText receives applyEnterpriseName, while the order number goes to tvOrderNo.
            TextViewBindingAdapter.setText(this.orderNumText, applyEnterpriseName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The included layout receives the same PositionDetail, even when it is null, and
            // applies it in its own pass.
            this.vehicleInfoLayout.setPositionDetail(positionDetail);
            // The URL is null whenever positionDetail is null.
            CommonBindingAdapters.loadImage(this.vehicleImage, vehiclePictureUrl);
            TextViewBindingAdapter.setText(this.tvOil, oilDisplayText);
            // Plate colour and vehicle model both go to the same custom layout, in two separate
            // calls.
            this.vehicleNumColor.setPlateNumColor(plateColor);
            this.vehicleNumColor.setCarType(vehicleModel);
            TextViewBindingAdapter.setText(this.vehicleNumberText, plateNo);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set; this is
        // the only place a 0x1 change takes effect.
        executeBindingsOn(vehicleInfoLayout);
    }
}
