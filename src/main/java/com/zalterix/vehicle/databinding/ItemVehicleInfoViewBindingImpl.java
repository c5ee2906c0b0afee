/*
 * Writes an OrderVehicleInfo into the vehicle info item: the front picture, the model and plate
 * color, and the plate number. The constructor maps the hierarchy into fifteen slots, passes the
 * views to the superclass and calls invalidateAll. setOrderVehicleInfo and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes those bits under the lock and
 * updates the views. Only four views are written here. The driver, pricing, unit and address views
 * are located and handed to the superclass but never written by this class.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class ItemVehicleInfoViewBindingImpl extends ItemVehicleInfoViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone occupy slots 4 to 14. Slots 1 to 3 hold the expression-bound
        // views and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPricingDetails, 4);
        sViewsWithIds.put(R.id.tvCarLocationNavigation, 5);
        sViewsWithIds.put(R.id.tvTimeSharingUseType, 6);
        sViewsWithIds.put(R.id.llDriverInfo, 7);
        sViewsWithIds.put(R.id.tvDriverName, 8);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvDriverPhone, 9);
        sViewsWithIds.put(R.id.llUnitName, 10);
        sViewsWithIds.put(R.id.tvCarUnitName, 11);
        sViewsWithIds.put(R.id.tvAssignWay, 12);
        sViewsWithIds.put(R.id.tvCarAddress, 13);
        sViewsWithIds.put(R.id.rvDriverList, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemVehicleInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemVehicleInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; for example, slot 2 becomes
        // vehicleNumberText and slot 3 vehicleNumColorLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the root and the three expression-bound views have their lookup tags cleared. Views
        // found by id are left as they are.
        this.vehicleImage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.vehicleNumColorLayout.setTag(null);
        this.vehicleNumberText.setTag(null);
        setRootTag(root);
        // Schedules the first bind after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2, which passes the 0x3 check in executeBindings (0x2 & 0x3 =
                // 2) and so forces all four views to be rewritten.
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
        // 34 matches the id passed to notifyPropertyChanged in the setter. Other ids return false
        // without touching the bean.
        if (34 == variableId) {
            setOrderVehicleInfo((com.zalterix.vehicle.model.bean.OrderVehicleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderVehicleInfo(@Nullable com.zalterix.vehicle.model.bean.OrderVehicleInfo OrderVehicleInfo) {
        this.mOrderVehicleInfo = OrderVehicleInfo;
        synchronized(this) {
            // The OR keeps any pending 0x2 invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the bean are not seen until the
        // setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderVehicleInfoVehicleModel = null;
        java.lang.String orderVehicleInfoVehicleFrontPicFileFilePath = null;
        java.lang.String orderVehicleInfoVehiclePlateColor = null;
        com.zalterix.vehicle.model.bean.OrderVehicleInfo orderVehicleInfo = mOrderVehicleInfo;
        com.zalterix.vehicle.model.bean.ImageDataBean orderVehicleInfoVehicleFrontPicFile = null;
        java.lang.String orderVehicleInfoVehicleNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four values null, and the views are still written with
                // them.
                if (orderVehicleInfo != null) {
                    // read orderVehicleInfo.vehicleFrontPicFile
                    orderVehicleInfoVehicleFrontPicFile = orderVehicleInfo.getVehicleFrontPicFile();
                    // read orderVehicleInfo.vehicleModel
                    orderVehicleInfoVehicleModel = orderVehicleInfo.getVehicleModel();
                    // read orderVehicleInfo.vehiclePlateColor
                    orderVehicleInfoVehiclePlateColor = orderVehicleInfo.getVehiclePlateColor();
                    // read orderVehicleInfo.vehicleNum
                    orderVehicleInfoVehicleNum = orderVehicleInfo.getVehicleNum();
                }

                // A bean without a front picture passes a null path to setVehicleImage.
                if (orderVehicleInfoVehicleFrontPicFile != null) {
                    // read orderVehicleInfo.vehicleFrontPicFile.filePath
                    orderVehicleInfoVehicleFrontPicFileFilePath = orderVehicleInfoVehicleFrontPicFile.getFilePath();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapters.setVehicleImage(this.vehicleImage, orderVehicleInfoVehicleFrontPicFileFilePath);
            // Model and plate color feed the same layout. The plate number text goes to
            // vehicleNumberText.
            this.vehicleNumColorLayout.setCarType(orderVehicleInfoVehicleModel);
            this.vehicleNumColorLayout.setPlateNumColor(orderVehicleInfoVehiclePlateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNumberText, orderVehicleInfoVehicleNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVehicleInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
