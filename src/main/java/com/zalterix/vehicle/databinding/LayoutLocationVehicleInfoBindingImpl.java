/*
 * Fills six TextViews of the vehicle info panel from a PositionDetail: the organisation and
 * department name, the formatted model, the formatted power type, the device time, the contact
 * telephone and the formatted vehicle property. setPositionDetail stores the bean, sets bit 0 of
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 1. executeBindings swaps the
 * flags to zero under the lock, reads the bean once, runs three values through StatusFormatter and
 * writes all six views together. The other ten views are only located by id.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import app.util.StatusFormatter;

public class LayoutLocationVehicleInfoBindingImpl extends LayoutLocationVehicleInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 16 come from this id table. Slots 1 to 6 are the views that receive bound
        // text and are located through their layout tags, and slot 0 is the root, which gives the
        // array size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentLocation, 7);
        sViewsWithIds.put(R.id.textView71, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvVehicleNatureTitle, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView58, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTelephoneKey, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView61, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView66, 13);
        sViewsWithIds.put(R.id.textView68, 14);
        sViewsWithIds.put(R.id.textView69, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView70, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLocationVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutLocationVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slot numbers jump around:
        // textView58 is slot 10, textView60 is slot 3, tvDeviceTime is slot 1 and
        // tvVehicleNatureValue is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the six bound views, which occupy slots 0 to 6, have their tags
        // cleared. The ten views found by id are left untouched.
        this.textView60.setTag(null);
        this.textView62.setTag(null);
        this.textView67.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvTelephoneValue.setTag(null);
        this.tvVehicleNatureValue.setTag(null);
        setRootTag(root);
        // Scheduling a first pass here means the six views are written once even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted, the same id reported to notifyPropertyChanged. A value
        // of another type under that id fails the cast with a ClassCastException.
        if (2 == variableId) {
            setPositionDetail((com.zalterix.vehicle.model.bean.PositionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositionDetail(@Nullable com.zalterix.vehicle.model.bean.PositionDetail Bean) {
        this.mPositionDetail = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String positionDetailEnterpriseNameAndDeptName = null;
        String positionDetailEnterpriseContactsTel = null;
        String positionDetailVehicleProperty = null;
        String positionDetailVehicleProperty1 = null;
        String positionDetailDeviceTime = null;
        String positionDetailVehiclePowerType = null;
        String positionDetailVehicleModel = null;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a bean set during this pass leave a
            // new bit behind, which triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.PositionDetail positionDetail = mPositionDetail;

        // Both change bits share the mask 0x3. After setPositionDetail the flags are 0x1, and
        // after invalidateAll they are 0x2. Since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, either
        // cause recomputes all six strings.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all six raw strings null. The device time, telephone and
                // organisation name then reach their views as null, which clears them.
                if (positionDetail != null) {
                    // read positionDetail.enterpriseNameAndDeptName()
                    positionDetailEnterpriseNameAndDeptName = positionDetail.enterpriseNameAndDeptName();
                    // read positionDetail.getVehicleProperty()
                    positionDetailVehicleProperty = positionDetail.getVehicleProperty();
                    // read positionDetail.getVehiclePowerType()
                    positionDetailVehiclePowerType = positionDetail.getVehiclePowerType();
                    // read positionDetail.getVehicleModel()
                    positionDetailVehicleModel = positionDetail.getVehicleModel();
                    // read positionDetail.getDeviceTime()
                    positionDetailDeviceTime = positionDetail.getDeviceTime();
                    // read positionDetail.getEnterpriseContactsTel()
                    positionDetailEnterpriseContactsTel = positionDetail.getEnterpriseContactsTel();
                }

                // formatted for display, also when no position detail is set
                positionDetailVehicleProperty1 = StatusFormatter.INSTANCE.formatVehicleProperty(positionDetailVehicleProperty);
                // The formatted results overwrite the raw strings read above, so the views never
                // receive the raw power type or model. The vehicle property keeps a separate
                // variable for its formatted form.
                positionDetailVehiclePowerType = StatusFormatter.INSTANCE.formatPowerType(positionDetailVehiclePowerType);
                positionDetailVehicleModel = StatusFormatter.INSTANCE.formatVehicleModel(positionDetailVehicleModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView60, positionDetailEnterpriseNameAndDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, positionDetailVehicleModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, positionDetailVehiclePowerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceTime, positionDetailDeviceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTelephoneValue, positionDetailEnterpriseContactsTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNatureValue, positionDetailVehicleProperty1);
        }
    }
    // dirty flag: bit 0 (0x1L) positionDetail changed, bit 1 (0x2L) full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
