/*
 * Binds one car row in item_car_layout: the constructor pulls the views out of a 21-slot array,
 * and a bit set records which inputs changed. On executeBindings the code copies car fields, plus
 * brand/model text looked up through the view model's LiveData, into the checkbox and text views.
 * Setters and the LiveData callback only set bits and request a rebind; the view writes happen
 * later in executeBindings, which reads and clears the bits under the object lock. The constructor
 * calls invalidateAll, so the first pass fills every bound view even before any variable is set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ItemCarLayoutBindingImpl extends ItemCarLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no nested binding layouts.
        sIncludes = null;
        // Maps the ids of views with no binding expression to slots 8 to 20; slots 0 to 7 hold the
        // root and the views whose content is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCarInfoA, 8);
        sViewsWithIds.put(R.id.llCarInfoB, 9);
        sViewsWithIds.put(R.id.counterView, 10);
        sViewsWithIds.put(R.id.clCarPricingRules, 11);
        sViewsWithIds.put(R.id.linePricingRules, 12);
        sViewsWithIds.put(R.id.tvSelectPricingRules, 13);
        sViewsWithIds.put(R.id.tvPricingDetails, 14);
        sViewsWithIds.put(R.id.taskTimeView, 15);
        sViewsWithIds.put(R.id.lineDriver, 16);
        sViewsWithIds.put(R.id.driverGroup, 17);
        sViewsWithIds.put(R.id.textView25, 18);
        sViewsWithIds.put(R.id.rlRvDriver, 19);
        sViewsWithIds.put(R.id.driverLayout, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Scans the inflated tree into 21 slots, indices 0 through 20, using the two static tables,
     * then delegates to the array constructor.
     */
    public ItemCarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because exactly one observable, the brand-model LiveData,
     * is tracked in slot 0. Each index must match the slot mapBindings gave that view; for
     * example, slot 2 is the plate text and slot 7 the capacity line.
     */
    public ItemCarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zalterix.dynamicui.view.CustomCounterView) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.zalterix.vehicle.ui.order.customview.ShowTaskTimeView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The views are now held in fields, so the tags used to locate the bound views are
        // cleared.
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.tvColor.setTag(null);
        this.tvType.setTag(null);
        this.tvVehiclePlate.setTag(null);
        this.tvVehicleStatus.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; both masks 0xa and 0xf include it, so one invalidation
                // refreshes every bound view without needing the car or view-model bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic callers set inputs by id: 9 goes to setCar and 38 to setViewModel, each cast
        // from Object, so a value of the wrong type throws ClassCastException; any other id
        // changes nothing and returns false.
        if (9 == variableId) {
            setCar((com.zalterix.vehicle.model.bean.Car) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCar(@Nullable com.zalterix.vehicle.model.bean.Car Car) {
        this.mCar = Car;
        synchronized(this) {
            // Bit 0x2 falls in both masks 0xa and 0xf, so a new car refreshes the checkbox, the
            // color, model, plate and status texts, the restriction view and the capacity line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xf, so a new view model recomputes just the capacity line
            // and moves the LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the brand-model LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarBrandModel((androidx.lifecycle.MediatorLiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<java.util.List<com.zalterix.vehicle.model.bean.BrandModelNumberBean>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCarBrandModel(androidx.lifecycle.MediatorLiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<java.util.List<com.zalterix.vehicle.model.bean.BrandModelNumberBean>>> ViewModelCarBrandModel, int fieldId) {
        // A fieldId of 0 is a whole-value change, which marks bit 0x1 and returns true so a rebind
        // follows; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the bits under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.Car car = mCar;
        com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel viewModel = mViewModel;
        java.lang.String carVehicleModelName = null;
        java.lang.String carVehicleStatus = null;
        java.lang.String carVehicleNum = null;
        java.lang.String carVehicleColor = null;
        java.lang.Boolean carTrafficRestriction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCarTrafficRestriction = false;
        boolean carIsSelected = false;
        int carVehicleCarrierNum = 0;
        int carTrafficRestrictionVisibility = 0;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<java.util.List<com.zalterix.vehicle.model.bean.BrandModelNumberBean>>> viewModelCarBrandModel = null;
        com.zalterix.vehicle.base.BaseViewModel.ResultState<java.util.List<com.zalterix.vehicle.model.bean.BrandModelNumberBean>> viewModelCarBrandModelValue = null;
        java.util.List<com.zalterix.vehicle.model.bean.BrandModelNumberBean> viewModelCarBrandModelData = null;
        java.lang.String carGetCarBrandModel = null;
        java.lang.String carCarBrandModel = null;
        java.lang.String carCarCarrier = null;
        java.lang.String carCarCarrierText = null;

        // 0xf means any of the four bits is set; the car reads inside are further gated by 0xa,
        // car or invalidate, so a LiveData or view-model change alone skips them.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null car every value stays at its default: null strings, an unchecked box
                // and no restriction.
                if (car != null) {
                    // read car.vehicleModelName
                    carVehicleModelName = car.getVehicleModelName();
                    // read car.vehicleStatus
                    carVehicleStatus = car.getVehicleStatus();
                    // read car.vehicleNum
                    carVehicleNum = car.getVehicleNum();
                    // read car.trafficRestriction
                    carTrafficRestriction = car.getTrafficRestriction();
                    // read car.vehicleColor
                    carVehicleColor = car.getVehicleColor();
                    // read car.isSelected
                    carIsSelected = car.isSelected();
                }

                // safeUnbox turns a null Boolean into false, so a missing restriction value counts
                // as unrestricted; the result selects 0 (View.VISIBLE) or 8 (View.GONE) for
                // textView21.
                androidxDatabindingViewDataBindingSafeUnboxCarTrafficRestriction = androidx.databinding.ViewDataBinding.safeUnbox(carTrafficRestriction);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCarTrafficRestriction) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read car.trafficRestriction ? 0 : 8
                carTrafficRestrictionVisibility = ((androidxDatabindingViewDataBindingSafeUnboxCarTrafficRestriction) ? (0) : (8));
            }

            // Read on any dirty bit, not just car changes, because the capacity line it feeds also
            // depends on the view model; a null car leaves it at 0.
            if (car != null) {
                // read car.vehicleCarrierNum
                carVehicleCarrierNum = car.getVehicleCarrierNum();
            }

            // With no view model there is no LiveData, and the brand/model lookup gets a null
            // list.
            if (viewModel != null) {
                // read viewModel.brandModelNumbers
                viewModelCarBrandModel = viewModel.getBrandModelNumbers();
            }
            // This runs on every pass through the block. It moves the slot-0 observer to the
            // current LiveData, or drops it when that LiveData is null, so later value changes
            // arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelCarBrandModel);

            // The LiveData may not have emitted yet, in which case its value is null and no list
            // is passed on.
            if (viewModelCarBrandModel != null) {
                // read viewModel.brandModelNumbers.getValue()
                viewModelCarBrandModelValue = viewModelCarBrandModel.getValue();
            }
            if (viewModelCarBrandModelValue != null) {
                // read viewModel.brandModelNumbers.getValue().getData()
                viewModelCarBrandModelData = viewModelCarBrandModelValue.getData();
            }

            // The brand/model text needs both the car and the looked-up list, which is why a car,
            // view-model or LiveData change all recompute it.
            if (car != null) {
                // read car.getCarBrandModel(viewModelCarBrandModelData)
                carGetCarBrandModel = car.getCarBrandModel(viewModelCarBrandModelData);
            }

            // read (car.getCarBrandModel(viewModelCarBrandModelData)) + (" | ")
            carCarBrandModel = ((carGetCarBrandModel) + (" | "));
            // read (car.getCarBrandModel(viewModelCarBrandModelData)) + (" | ") + ("核载人数")
            carCarCarrier = ((carCarBrandModel) + ("核载人数"));
            // read (((car.getCarBrandModel(viewModelCarBrandModelData)) + (" | ")) + ("核载人数")) + (car.getVehicleCarrierNum())
            carCarCarrierText = "" + ((carCarCarrier) + (carVehicleCarrierNum));
        }
        // Only a car change or a full invalidation touches these views, so LiveData updates never
        // reset the checkbox.
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkBox.setChecked(carIsSelected);
            this.textView21.setVisibility(carTrafficRestrictionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, carVehicleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, carVehicleModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehiclePlate, carVehicleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleStatus, carVehicleStatus);
        }
        // The capacity line is built as brand/model text, then " | ", then the fixed label, then
        // the carrier number; for example, model "A" with 5 seats gives "A | " + label + "5".
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, carCarCarrierText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carBrandModelNumber
        flag 1 (0x2L): car
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): car.trafficRestriction ? 0 : 8 (false)
        flag 5 (0x20L): car.trafficRestriction ? 0 : 8 (true)
    flag mapping end*/
}
