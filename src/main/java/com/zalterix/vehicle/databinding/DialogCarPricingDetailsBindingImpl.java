/*
 * Binds the pricing details layout by mapping its views into a nineteen-slot array, passing them
 * to the base constructor and turning one pricing-rules bean into seven price strings.
 * setPricingRules, or setVariable with id 3, stores the bean, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the
 * lock, reads the seven prices when either bit is set, formats each with a unit string resource or
 * substitutes a dash, and writes them to the value text views.
 */
package com.zalterix.vehicle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class DialogCarPricingDetailsBindingImpl extends DialogCarPricingDetailsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        // Slots 8 to 18 hold views found by id; slots 0 to 7, the root and the seven price value
        // views, are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlag, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTitle, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llPriceInformation, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKey1, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKey2, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKey3, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKey4, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvKey5, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDriverHalfDayPriceKey, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDriverAllDayPriceKey, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvPriceRulesHint, 18);
    }

    public DialogCarPricingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus eighteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DialogCarPricingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slots line up with the constructor parameters, e.g. bindings[2]
        // becomes tvAllDayPriceValue and bindings[9] becomes tvTitle, matching the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The value views' tags are cleared as well, since only the root keeps a tag, set next by
        // setRootTag.
        this.tvAllDayPriceValue.setTag(null);
        this.tvDriverAllDayPriceValue.setTag(null);
        this.tvDriverHalfDayPriceValue.setTag(null);
        this.tvHalfDayPriceValue.setTag(null);
        this.tvMileageUnitPrice.setTag(null);
        this.tvOvertimePrice.setTag(null);
        this.tvSuperKilometerPrice.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass shows dashes until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; bit 0x1 is left to the pricing rules, and
                // executeBindings tests both through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the pricingRules property id, the same id setPricingRules passes to
        // notifyPropertyChanged; any other id is ignored and reported as not set by returning
        // false.
        if (3 == variableId) {
            setPricingRules((com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPricingRules(@Nullable com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean CarPricingRules) {
        // The bean is stored first, then bit 0x1 is set under the lock, so the rebind that follows
        // reads the new value.
        this.mPricingRules = CarPricingRules;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 3 before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pricingRulesDriverAllDayPrice = null;
        java.lang.String tvHalfDayPriceValueAndroidStringHalfDayPriceUnitXPricingRulesHalfDayPrice = null;
        java.lang.String pricingRulesAllDayPrice = null;
        java.lang.String tvAllDayPriceValueAndroidStringAllDayPriceUnitXPricingRulesAllDayPrice = null;
        java.lang.String pricingRulesOvertimePrice = null;
        java.lang.String pricingRulesMileagePrice = null;
        java.lang.String pricingRulesOverMileagePrice = null;
        java.lang.String tvOvertimePriceAndroidStringOvertimePriceUnitXPricingRulesOvertimePrice = null;
        java.lang.String tvSuperKilometerPriceAndroidStringMileagePriceUnitXPricingRulesOverMileagePrice = null;
        java.lang.String pricingRulesHalfDayPrice = null;
        java.lang.String tvMileageUnitPriceAndroidStringMileagePriceUnitXPricingRulesMileagePrice = null;
        java.lang.String tvDriverAllDayPriceValueAndroidStringAllDayPriceUnitXPricingRulesDriverAllDayPrice = null;
        java.lang.String tvDriverHalfDayPriceValueAndroidStringHalfDayPriceUnitXPricingRulesDriverHalfDayPrice = null;
        // Read once into a local so all seven prices in this pass come from the same bean.
        com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean pricingRules = mPricingRules;
        java.lang.String pricingRulesDriverHalfDayPrice = null;

        // Mask 0x3 covers both bits: right after construction the flags are 0x2, 0x2 & 0x3 = 2, so
        // the strings are computed even though no bean has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all seven locals stay null, TextUtils.isEmpty is true for each,
                // and every value view gets a dash.
                if (pricingRules != null) {
                    // read pricingRules.driverAllDayPrice
                    pricingRulesDriverAllDayPrice = pricingRules.getDriverAllDayPrice();
                    // read pricingRules.halfDayPrice
                    pricingRulesHalfDayPrice = pricingRules.getHalfDayPrice();
                    // read pricingRules.allDayPrice
                    pricingRulesAllDayPrice = pricingRules.getAllDayPrice();
                    // read pricingRules.overtimePrice
                    pricingRulesOvertimePrice = pricingRules.getOvertimePrice();
                    // read pricingRules.mileagePrice
                    pricingRulesMileagePrice = pricingRules.getMileagePrice();
                    // read pricingRules.overMileagePrice
                    pricingRulesOverMileagePrice = pricingRules.getOverMileagePrice();
                    // read pricingRules.driverHalfDayPrice
                    pricingRulesDriverHalfDayPrice = pricingRules.getDriverHalfDayPrice();
                }

                // an empty price is shown as "-"
                boolean pricingRulesDriverAllDayPriceEmpty = TextUtils.isEmpty(pricingRulesDriverAllDayPrice);
                // A non-empty price is passed as the format argument of allDay_price_unit_x, the
                // resource the plain all-day price also uses; the view's own resources supply the
                // format.
                tvDriverAllDayPriceValueAndroidStringAllDayPriceUnitXPricingRulesDriverAllDayPrice = ((pricingRulesDriverAllDayPriceEmpty) ? "-" : tvDriverAllDayPriceValue.getResources().getString(com.zalterix.vehicle.R.string.allDay_price_unit_x, pricingRulesDriverAllDayPrice));
                boolean pricingRulesHalfDayPriceEmpty = TextUtils.isEmpty(pricingRulesHalfDayPrice);
                // Both half-day values, plain and driver, share halfDay_price_unit_x.
                tvHalfDayPriceValueAndroidStringHalfDayPriceUnitXPricingRulesHalfDayPrice = ((pricingRulesHalfDayPriceEmpty) ? "-" : tvHalfDayPriceValue.getResources().getString(com.zalterix.vehicle.R.string.halfDay_price_unit_x, pricingRulesHalfDayPrice));
                boolean pricingRulesMileagePriceEmpty = TextUtils.isEmpty(pricingRulesMileagePrice);
                tvMileageUnitPriceAndroidStringMileagePriceUnitXPricingRulesMileagePrice = ((pricingRulesMileagePriceEmpty) ? "-" : tvMileageUnitPrice.getResources().getString(com.zalterix.vehicle.R.string.mileage_price_unit_x, pricingRulesMileagePrice));
                boolean pricingRulesAllDayPriceEmpty = TextUtils.isEmpty(pricingRulesAllDayPrice);
                tvAllDayPriceValueAndroidStringAllDayPriceUnitXPricingRulesAllDayPrice = ((pricingRulesAllDayPriceEmpty) ? "-" : tvAllDayPriceValue.getResources().getString(com.zalterix.vehicle.R.string.allDay_price_unit_x, pricingRulesAllDayPrice));
                boolean pricingRulesDriverHalfDayPriceEmpty = TextUtils.isEmpty(pricingRulesDriverHalfDayPrice);
                tvDriverHalfDayPriceValueAndroidStringHalfDayPriceUnitXPricingRulesDriverHalfDayPrice = ((pricingRulesDriverHalfDayPriceEmpty) ? "-" : tvDriverHalfDayPriceValue.getResources().getString(com.zalterix.vehicle.R.string.halfDay_price_unit_x, pricingRulesDriverHalfDayPrice));
                boolean pricingRulesOvertimePriceEmpty = TextUtils.isEmpty(pricingRulesOvertimePrice);
                tvOvertimePriceAndroidStringOvertimePriceUnitXPricingRulesOvertimePrice = ((pricingRulesOvertimePriceEmpty) ? "-" : tvOvertimePrice.getResources().getString(com.zalterix.vehicle.R.string.overtime_price_unit_x, pricingRulesOvertimePrice));
                boolean pricingRulesOverMileagePriceEmpty = TextUtils.isEmpty(pricingRulesOverMileagePrice);
                // The over-mileage price reuses mileage_price_unit_x, the same format as the
                // mileage unit price.
                tvSuperKilometerPriceAndroidStringMileagePriceUnitXPricingRulesOverMileagePrice = ((pricingRulesOverMileagePriceEmpty) ? "-" : tvSuperKilometerPrice.getResources().getString(com.zalterix.vehicle.R.string.mileage_price_unit_x, pricingRulesOverMileagePrice));
        }
        // Same mask as the computation above, so the strings built there are written in the same
        // pass; TextViewBindingAdapter.setText skips a view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllDayPriceValue, tvAllDayPriceValueAndroidStringAllDayPriceUnitXPricingRulesAllDayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverAllDayPriceValue, tvDriverAllDayPriceValueAndroidStringAllDayPriceUnitXPricingRulesDriverAllDayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverHalfDayPriceValue, tvDriverHalfDayPriceValueAndroidStringHalfDayPriceUnitXPricingRulesDriverHalfDayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHalfDayPriceValue, tvHalfDayPriceValueAndroidStringHalfDayPriceUnitXPricingRulesHalfDayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMileageUnitPrice, tvMileageUnitPriceAndroidStringMileagePriceUnitXPricingRulesMileagePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOvertimePrice, tvOvertimePriceAndroidStringOvertimePriceUnitXPricingRulesOvertimePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuperKilometerPrice, tvSuperKilometerPriceAndroidStringMileagePriceUnitXPricingRulesOverMileagePrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
