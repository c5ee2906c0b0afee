/*
 * Fills the vehicle-info layout from a PositionDetail. setPositionDetail stores the object and
 * sets a dirty bit; executeBindings later copies the plate number, plate color, vehicle model and
 * picture URL into the views and hands the same object to the included location binding. The
 * static tables tell mapBindings where each view lands in a 12-slot array, with slot 5 reserved
 * for the include that sits under the LinearLayout at slot 1. Dirty state lives in mDirtyFlags,
 * guarded by synchronized(this): 0x1 marks a change inside the include, 0x2 a new PositionDetail,
 * and 0x4 a full invalidation. The include is kept in step, because invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class CustomVehicleInfoLayoutBindingImpl extends CustomVehicleInfoLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Index 1 is the slot of the view that contains the include. The three arrays give the
        // include's tag name, its slot 5 and its layout id, one entry each.
        sIncludes.setIncludes(1,
                new String[] {"layout_location_vehicle_info"},
                new int[] {5},
                new int[] {com.zalterix.vehicle.R.layout.layout_location_vehicle_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6 to 11. Slots 0 to 4 are tagged views, and slot 5 is the
        // include.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.cdlLocation, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.nsvLocation, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivFlag, 8);
        sViewsWithIds.put(R.id.clCarInfo, 9);
        sViewsWithIds.put(R.id.tvScrapped, 10);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvLocation, 11);
    }
    /**
     * Parent of the include at slot 1. Its only use here is clearing its tag.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public CustomVehicleInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CustomVehicleInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is observed as local field 0, which is
        // the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalterix.vehicle.databinding.LayoutLocationVehicleInfoBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[3]
            );
        // Clears the tags that were used to locate the tagged views.
        this.fdlLocation.setTag(null);
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.includeLocationVehicleInfo);
        this.ivVehicle.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvColor.setTag(null);
        this.tvVehicleNumber.setTag(null);

        setRootTag(root);
        // Sets bit 0x4, so the first pass passes the 0x6 test even before any PositionDetail is
        // set, and null values are pushed into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bits. 0x4 alone is enough, because
                // executeBindings tests 0x6.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        includeLocationVehicleInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include also counts, even when this binding's own flags are
        // clear.
        if (includeLocationVehicleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the positionDetail variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false.
        if (2 == variableId) {
            setPositionDetail((com.zalterix.vehicle.model.bean.PositionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositionDetail(@Nullable com.zalterix.vehicle.model.bean.PositionDetail PositionDetail) {
        this.mPositionDetail = PositionDetail;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x1 or 0x4 bit is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 2 changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLocationVehicleInfo((com.zalterix.vehicle.databinding.LayoutLocationVehicleInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeLocationVehicleInfo(LayoutLocationVehicleInfoBinding IncludeLocationVehicleInfo, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes data with the same owner.
        includeLocationVehicleInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positionDetailPlateNo = null;
        java.lang.String positionDetailPlateColor = null;
        com.zalterix.vehicle.model.bean.PositionDetail positionDetail = mPositionDetail;
        java.lang.String positionDetailVehicleModel = null;
        java.lang.String positionDetailVehiclePictureUrl = null;

        // 0x6 covers a new PositionDetail (0x2) or a full invalidation (0x4). A change reported
        // only by the include gives 0x1 & 0x6 = 0, so the views are skipped and only the include
        // is executed.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null PositionDetail leaves all four strings null, and the views below are
                // still updated with those nulls.
                if (positionDetail != null) {
                    // read positionDetail.plateNo
                    positionDetailPlateNo = positionDetail.getPlateNo();
                    // read positionDetail.plateColor
                    positionDetailPlateColor = positionDetail.getPlateColor();
                    // read positionDetail.vehicleModel
                    positionDetailVehicleModel = positionDetail.getVehicleModel();
                    // read positionDetail.vehiclePictureUrl
                    positionDetailVehiclePictureUrl = positionDetail.getVehiclePictureUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The include receives the object itself, possibly null, and its own flags decide what
            // it redraws.
            this.includeLocationVehicleInfo.setPositionDetail(positionDetail);
            CommonBindingAdapters.setVehicleImage(this.ivVehicle, positionDetailVehiclePictureUrl);
            this.tvColor.setCarType(positionDetailVehicleModel);
            this.tvColor.setPlateNumColor(positionDetailPlateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleNumber, positionDetailPlateNo);
        }
        // Runs last, so the include applies the PositionDetail set just above in this same pass.
        executeBindingsOn(includeLocationVehicleInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLocationVehicleInfo
        flag 1 (0x2L): positionDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
