/*
 * Fills the vehicle file item views from a VehicleFileData and tracks pending work as bits in
 * mDirtyFlags. The constructor maps the inflated hierarchy into an eleven-slot array, passes the
 * views to the superclass, clears their lookup tags and calls invalidateAll to schedule the first
 * bind. setVehicleFileData and invalidateAll only set bits and request a rebind. executeBindings
 * then snapshots and clears the bits under the lock, reads the bean's getters once, formats three
 * of the values through StatusFormatter, and writes the results into the text, image and custom
 * views. No observable fields are watched, so only a new bean or an invalidate causes a redraw.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.util.StatusFormatter;

import app.binding.CommonBindingAdapters;

public class ItemVehicleFileBindingImpl extends ItemVehicleFileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in fixed slots:
        // llCarInfo in slot 9 and tvVehicleAge in slot 10. The eight expression-bound views sit in
        // slots 1 to 8 and the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCarInfo, 9);
        sViewsWithIds.put(R.id.tvVehicleAge, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVehicleFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 11 as the slot count, so mapBindings returns an array indexed 0 to 10, matching
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemVehicleFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects, in the superclass parameter order;
        // for example, slot 9 becomes carInfoLayout and slot 10 vehicleAgeText. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.zalterix.vehicle.view.AssetsTypeTextView) bindings[8]
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[2]
            );
        // Clears the tags the layout used to mark expression-bound views, now that they have been
        // located. carInfoLayout and vehicleAgeText were found by id and are not touched here.
        this.carImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.assetsTypeText.setTag(null);
        this.vehicleNumColorLayout.setTag(null);
        this.powerTypeText.setTag(null);
        this.vehicleStateText.setTag(null);
        this.vehicleText.setTag(null);
        this.vehicleTimeText.setTag(null);
        this.vehicleFileText.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Called last, so the first bind is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so 0x2 alone marks a full rebind, and 0x2 & 0x3 = 2
                // passes the check in executeBindings. The field starts with every bit set, but
                // this call from the constructor narrows it to 0x2 before any bind runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an invalidate ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id setVehicleFileData also passes to notifyPropertyChanged. Any other id
        // returns false, and no cast is attempted.
        if (33 == variableId) {
            setVehicleFileData((com.zalterix.vehicle.model.bean.VehicleFileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleFileData(@Nullable com.zalterix.vehicle.model.bean.VehicleFileData VehicleFileData) {
        // The field is written before the flag is set, so the bind that the flag triggers reads
        // the new bean.
        this.mVehicleFileData = VehicleFileData;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 invalidate is kept. Both bits fall inside the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 33 before the rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sub-objects are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter that runs during this bind then
        // sets fresh bits and gets its own pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vehicleFileDataVehicleDailyStatusNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String vehicleFileDataVehicleDailyStatus = null;
        com.zalterix.vehicle.model.bean.VehicleFileData vehicleFileData = mVehicleFileData;
        java.lang.String vehicleFileDataEnterpriseName = null;
        java.lang.String vehicleFileDataVehiclePlateColor = null;
        java.lang.String vehicleFileDataGetEnterpriseNameAndDeptName = null;
        java.util.List<com.zalterix.vehicle.model.bean.ImageDataBean> vehicleFileDataPicPathList = null;
        java.lang.String vehicleFileDataVehicleProperty = null;
        java.lang.String vehiclePropertyLabel = null;
        java.lang.String vehicleDailyStatusLabel = null;
        java.lang.String vehiclePowerTypeLabel = null;
        boolean vehicleFileDataVehicleDailyStatusNull = false;
        java.lang.String vehicleFileDataDeptName = null;
        java.lang.String vehicleFileDataVehicleNum = null;
        java.lang.String vehicleFileDataVehicleModel = null;
        java.lang.String vehicleFileDataVehicleAssetsStatus = null;
        com.zalterix.vehicle.model.bean.ImageDataBean vehicleFileDataPicPathList0 = null;
        java.lang.String vehicleFileDataVehiclePowerType = null;
        java.lang.String vehicleFileDataPicPathList0FilePath = null;

        // Either 0x1 (new bean) or 0x2 (invalidate) means everything is refreshed. For example,
        // after setVehicleFileData the flags are 0x1, and 0x1 & 0x3 = 1, so every getter below is
        // read and every view rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean, every local stays null, and the views below are still written with
                // those null values instead of being skipped.
                if (vehicleFileData != null) {
                    // read vehicleFileData.enterpriseName
                    vehicleFileDataEnterpriseName = vehicleFileData.getEnterpriseName();
                    // read vehicleFileData.vehicleProperty
                    vehicleFileDataVehicleProperty = vehicleFileData.getVehicleProperty();
                    // read vehicleFileData.vehicleNum
                    vehicleFileDataVehicleNum = vehicleFileData.getVehicleNum();
                    // read vehicleFileData.deptName
                    vehicleFileDataDeptName = vehicleFileData.getDeptName();
                    // read vehicleFileData.vehiclePlateColor
                    vehicleFileDataVehiclePlateColor = vehicleFileData.getVehiclePlateColor();
                    // read vehicleFileData.vehicleAssetsStatus
                    vehicleFileDataVehicleAssetsStatus = vehicleFileData.getVehicleAssetsStatus();
                    // read vehicleFileData.vehicleDailyStatus
                    vehicleFileDataVehicleDailyStatus = vehicleFileData.getVehicleDailyStatus();
                    // read vehicleFileData.picPathList
                    vehicleFileDataPicPathList = vehicleFileData.getPicPathList();
                    // read vehicleFileData.vehicleModel
                    vehicleFileDataVehicleModel = vehicleFileData.getVehicleModel();
                    // read vehicleFileData.vehiclePowerType
                    vehicleFileDataVehiclePowerType = vehicleFileData.getVehiclePowerType();
                }

                // read StatusFormatter.INSTANCE.findVehiclePropertiesLabel(vehicleFileData.vehicleProperty)
                vehiclePropertyLabel = StatusFormatter.INSTANCE.findVehiclePropertiesLabel(vehicleFileDataVehicleProperty);
                // read StatusFormatter.INSTANCE.findDispatchStatusLabelOrNull(vehicleFileData.vehicleDailyStatus)
                vehicleDailyStatusLabel = StatusFormatter.INSTANCE.findDispatchStatusLabelOrNull(vehicleFileDataVehicleDailyStatus);
                // read vehicleFileData.vehicleDailyStatus == null
                vehicleFileDataVehicleDailyStatusNull = (vehicleFileDataVehicleDailyStatus) == (null);
                // read StatusFormatter.INSTANCE.formatValue(vehicleFileData.vehiclePowerType)
                vehiclePowerTypeLabel = StatusFormatter.INSTANCE.formatValue(vehicleFileDataVehiclePowerType);
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleFileDataVehicleDailyStatusNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // getEnterpriseNameAndDeptName is called on the bean with the two names just read
                // from it, and its result becomes vehicleText's text.
                if (vehicleFileData != null) {
                    // read vehicleFileData.getEnterpriseNameAndDeptName(vehicleFileData.enterpriseName,vehicleFileData.deptName)
                    vehicleFileDataGetEnterpriseNameAndDeptName = vehicleFileData.getEnterpriseNameAndDeptName(vehicleFileDataEnterpriseName, vehicleFileDataDeptName);
                }
                // getFromList returns null for an index past the end instead of throwing, so a
                // bean with an empty picture list leaves the image path null.
                if (vehicleFileDataPicPathList != null) {
                    // read vehicleFileData.picPathList[0]
                    vehicleFileDataPicPathList0 = getFromList(vehicleFileDataPicPathList, 0);
                }
                // read vehicleFileData.vehicleDailyStatus == null ? View.INVISIBLE : View.VISIBLE
                vehicleFileDataVehicleDailyStatusNullViewINVISIBLEViewVISIBLE = ((vehicleFileDataVehicleDailyStatusNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Only the first picture's path reaches carImage.
                if (vehicleFileDataPicPathList0 != null) {
                    // read vehicleFileData.picPathList[0].filePath
                    vehicleFileDataPicPathList0FilePath = vehicleFileDataPicPathList0.getFilePath();
                }
        }

        // Uses the same 0x3 mask as the read block, so views are written only on a pass where
        // their values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapters.setVehicleImage(this.carImage, vehicleFileDataPicPathList0FilePath);
            this.assetsTypeText.setAssetsType(vehicleFileDataVehicleAssetsStatus);
            // Model and plate color both go to the one VehicleNumColorLayout. The plate number
            // goes to vehicleFileText below.
            this.vehicleNumColorLayout.setCarType(vehicleFileDataVehicleModel);
            this.vehicleNumColorLayout.setPlateNumColor(vehicleFileDataVehiclePlateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerTypeText, vehiclePowerTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleStateText, vehiclePropertyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleText, vehicleFileDataGetEnterpriseNameAndDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTimeText, vehicleDailyStatusLabel);
            // INVISIBLE rather than GONE keeps the time text's space in the layout. A null daily
            // status hides the label, and any non-null status shows it.
            this.vehicleTimeText.setVisibility(vehicleFileDataVehicleDailyStatusNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleFileText, vehicleFileDataVehicleNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleFileData
        flag 1 (0x2L): null
        flag 2 (0x4L): vehicleFileData.vehicleDailyStatus == null ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): vehicleFileData.vehicleDailyStatus == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
