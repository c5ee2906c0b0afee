/*
 * Concrete fee-detail binding that fills five text cells and a date from a SupplementaryFees
 * value. setSupplementaryFees stores the value, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock
 * and reads the six string getters when either bit is set. It replaces each null amount with a
 * dash and appends a fixed unit suffix, while the date is shown as given. A null SupplementaryFees
 * leaves every getter result null, so all five cells show a dash with their suffix.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFeeDetailLayoutBindingImpl extends ItemFeeDetailLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llTab and line get slots 7 and 8. Slots 1 to 6 are the layout's bound views, and slot 0
        // is the root.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llTab, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemFeeDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemFeeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, matching an onFieldChange that always returns false.
        // tvDate comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TableLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        // Each bound view's tag is cleared once the view has been captured, since the tag only
        // served to locate it during mapping.
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is left to the variable setter;
                // executeBindings treats either bit as a reason to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work while any flag bit remains, including the all-ones starting
                // value before the first pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (9 == variableId) {
            setSupplementaryFees((com.zalterix.vehicle.model.bean.SupplementaryFees) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupplementaryFees(@Nullable com.zalterix.vehicle.model.bean.SupplementaryFees SupplementaryFees) {
        this.mSupplementaryFees = SupplementaryFees;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 9 before the rebind is requested, so property listeners hear of the
        // change at once while the view update waits for the scheduled rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter call during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.SupplementaryFees supplementaryFees = mSupplementaryFees;
        java.lang.String overTime_fee11 = null;
        boolean bindingsOvertimeFeeNull = false;
        java.lang.String mMDD = null;
        boolean bindingsCarTimeNull = false;
        java.lang.String overTime_fee1 = null;
        boolean bindingsOvertimeMileageNull = false;
        java.lang.String dayTotalCost2 = null;
        boolean bindingsLimitPriceNull = false;
        java.lang.String limitPrice3 = null;
        boolean bindingsDayTotalCostNull = false;
        java.lang.String carTime3 = null;

        // Mask 0x3 is true after either the setter or an invalidation; with neither bit set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (supplementaryFees != null) {
                    // read supplementaryFees.dayTotalCost
                    dayTotalCost2 = supplementaryFees.getDayTotalCost();
                    // read supplementaryFees.MMDD
                    mMDD = supplementaryFees.getMMDD();
                    // read supplementaryFees.limitPrice
                    limitPrice3 = supplementaryFees.getLimitPrice();
                    // read supplementaryFees.overtimeMileage
                    overTime_fee1 = supplementaryFees.getOvertimeMileage();
                    // read supplementaryFees.carTime
                    carTime3 = supplementaryFees.getCarTime();
                    // read supplementaryFees.overtimeFee
                    overTime_fee11 = supplementaryFees.getOvertimeFee();
                }

                // read (supplementaryFees.dayTotalCost) == null
                bindingsDayTotalCostNull = (dayTotalCost2) == (null);
                // read (supplementaryFees.limitPrice) == null
                bindingsLimitPriceNull = (limitPrice3) == (null);
                // read (supplementaryFees.overtimeMileage) == null
                bindingsOvertimeMileageNull = (overTime_fee1) == (null);
                // read (supplementaryFees.carTime) == null
                bindingsCarTimeNull = (carTime3) == (null);
                // read (supplementaryFees.overtimeFee) == null
                bindingsOvertimeFeeNull = (overTime_fee11) == (null);
            // Each null check also sets a branch bit in the local copy, from 0x4 to 0x800. Only
            // the local copy changes, so mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingsDayTotalCostNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingsLimitPriceNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingsOvertimeMileageNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingsCarTimeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingsOvertimeFeeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a carTime of "3" shows "3" followed by its unit suffix, while a null
            // carTime shows "-" plus the same suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (bindingsCarTimeNull ? "-" : carTime3) + "小时");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (bindingsLimitPriceNull ? "-" : limitPrice3) + "元");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (bindingsOvertimeMileageNull ? "-" : overTime_fee1) + "KM");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (bindingsOvertimeFeeNull ? "-" : overTime_fee11) + "元");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (bindingsDayTotalCostNull ? "-" : dayTotalCost2) + "元");
            // The date has no dash fallback, so a null MMDD passes null to the text setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, mMDD);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
