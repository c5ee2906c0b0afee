/*
 * Binds the vehicle profile details layout to a pricing-rules object and turns its five price
 * strings into text for five text views. The constructor gathers the layout's views into 29 slots,
 * hands most of them to the parent, keeps the root and the five price views itself, and then marks
 * everything dirty. setPricingRules stores the object, raises bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock, reads the prices, and
 * writes either a formatted resource string or "-" to each view. mDirtyFlags is the state shared
 * by the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalterix.vehicle.R;

public class ActivityVehicleProfileDetailsBindingImpl extends ActivityVehicleProfileDetailsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Views found by id take slots 6 to 28.
        // Slots 0 to 5 (root and the five price views) are not listed here and are filled by
        // mapBindings through the tags those views carry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.typeTabLayout, 8);
        sViewsWithIds.put(R.id.ivShareVehicle, 9);
        sViewsWithIds.put(com.zalroro.player.R.id.scrollView, 10);
        sViewsWithIds.put(R.id.llBasicInfo, 11);
        sViewsWithIds.put(R.id.rlBanner, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.tvBannerText, 14);
        sViewsWithIds.put(R.id.ivDefaultBannerImg, 15);
        sViewsWithIds.put(R.id.tvCarNum, 16);
        sViewsWithIds.put(R.id.tvColor, 17);
        sViewsWithIds.put(R.id.tvBaseInfo, 18);
        sViewsWithIds.put(R.id.dynamicFormView, 19);
        sViewsWithIds.put(R.id.lineVehiclePricingRules, 20);
        sViewsWithIds.put(R.id.llVehiclePricingRules, 21);
        sViewsWithIds.put(R.id.tvNoPricingRulesHint, 22);
        sViewsWithIds.put(R.id.llCarFilePricingDetails, 23);
        sViewsWithIds.put(R.id.lineDrivingLicense, 24);
        sViewsWithIds.put(R.id.llDrivingLicense, 25);
        sViewsWithIds.put(R.id.ivDrivingLicenseMainPage, 26);
        sViewsWithIds.put(R.id.ivDrivingLicenseSubPage, 27);
        sViewsWithIds.put(R.id.fabTop, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The five price views are kept in this class, not the parent, because they are the only views
     * whose text this binding sets.
     */
    @NonNull
    public final AppCompatTextView tvHalfDayPrice;
    @NonNull
    public final AppCompatTextView tvDayPrice;
    @NonNull
    public final AppCompatTextView tvMileagePrice;
    @NonNull
    public final AppCompatTextView tvOvertimePrice;
    @NonNull
    public final AppCompatTextView tvOverMileagePrice;

    public ActivityVehicleProfileDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root at 0, the price views at 1 to 5, and the id-mapped views
        // at 6 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityVehicleProfileDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The casts must follow the parent constructor's
        // parameter order; swapping two of them stores the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (com.zalterix.dynamic.form.YxtDynamicFormView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[18]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[16]
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.zalterix.vehicle.view.tab.YTabLayout) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.tvHalfDayPrice = (AppCompatTextView) bindings[1];
        this.tvHalfDayPrice.setTag(null);
        this.tvDayPrice = (AppCompatTextView) bindings[2];
        this.tvDayPrice.setTag(null);
        this.tvMileagePrice = (AppCompatTextView) bindings[3];
        this.tvMileagePrice.setTag(null);
        this.tvOvertimePrice = (AppCompatTextView) bindings[4];
        this.tvOvertimePrice.setTag(null);
        this.tvOverMileagePrice = (AppCompatTextView) bindings[5];
        this.tvOverMileagePrice.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can return it.
        setRootTag(root);
        // Runs last so the first executeBindings writes all five texts. With no rules set yet,
        // each view shows "-".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the all-flag. executeBindings tests the mask 0x3,
                // so this refreshes every text even though bit 0x1 is not set. It also overwrites
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the same id that setPricingRules passes to notifyPropertyChanged. Any other id
        // leaves variableSet false, telling the caller this layout has no such variable.
        if (36 == variableId) {
            // Throws ClassCastException if the object is not a VehiclePricingRulesBean.
            setPricingRules((com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPricingRules(@Nullable com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean PricingRules) {
        // The field is written before the flag is raised, so the rebind that reads
        // this.mPricingRules sees the new value.
        this.mPricingRules = PricingRules;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this method is either caught in this snapshot or leaves a new flag for the next
            // pass. The update is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. The setter writes the field before it raises the flag, so a pass
        // that sees the flag also sees the new value.
        com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean pricingRules = this.mPricingRules;
        java.lang.String tvHalfDayPriceAndroidStringHalfDayPriceUnitXPricingRulesHalfDayPriceJavaLangObject0 = null;
        java.lang.String tvMileagePriceAndroidStringMileagePriceUnitXPricingRulesMileagePriceJavaLangObject0 = null;
        boolean pricingRulesHalfDayPriceIsEmpty = false;
        boolean pricingRulesAllDayPriceIsEmpty = false;
        boolean pricingRulesMileagePriceIsEmpty = false;
        java.lang.String pricingRulesOverMileagePrice = null;
        boolean pricingRulesOverMileagePriceIsEmpty = false;
        java.lang.String pricingRulesOvertimePrice = null;
        java.lang.String pricingRulesAllDayPrice = null;
        String tvOverMileagePriceAndroidStringMileagePriceUnitXPricingRulesOverMileagePriceJavaLangObject0 = null;
        boolean pricingRulesOvertimePriceIsEmpty = false;
        java.lang.String tvOvertimePriceAndroidStringOvertimePriceUnitXPricingRulesOvertimePriceJavaLangObject0 = null;
        java.lang.String pricingRulesHalfDayPrice = null;
        java.lang.String pricingRulesMileagePrice = null;
        java.lang.String tvDayPriceAndroidStringAllDayPriceUnitXPricingRulesAllDayPriceJavaLangObject0 = null;

        // True after setPricingRules (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null rules all five prices stay null. TextUtils.isEmpty(null) is true, so
                // every view falls to "-".
                if (pricingRules != null) {
                    // read pricingRules.mileagePrice
                    pricingRulesMileagePrice = pricingRules.getMileagePrice();
                    // read pricingRules.overMileagePrice
                    pricingRulesOverMileagePrice = pricingRules.getOverMileagePrice();
                    // read pricingRules.overtimePrice
                    pricingRulesOvertimePrice = pricingRules.getOvertimePrice();
                    // read pricingRules.allDayPrice
                    pricingRulesAllDayPrice = pricingRules.getAllDayPrice();
                    // read pricingRules.halfDayPrice
                    pricingRulesHalfDayPrice = pricingRules.getHalfDayPrice();
                }


                // read TextUtils.isEmpty(pricingRules.halfDayPrice)
                pricingRulesHalfDayPriceIsEmpty = android.text.TextUtils.isEmpty(pricingRulesHalfDayPrice);
                // read TextUtils.isEmpty(pricingRules.allDayPrice)
                pricingRulesAllDayPriceIsEmpty = android.text.TextUtils.isEmpty(pricingRulesAllDayPrice);
                // read TextUtils.isEmpty(pricingRules.mileagePrice)
                pricingRulesMileagePriceIsEmpty = android.text.TextUtils.isEmpty(pricingRulesMileagePrice);
                // read TextUtils.isEmpty(pricingRules.overMileagePrice)
                pricingRulesOverMileagePriceIsEmpty = android.text.TextUtils.isEmpty(pricingRulesOverMileagePrice);
                // read TextUtils.isEmpty(pricingRules.overtimePrice)
                pricingRulesOvertimePriceIsEmpty = android.text.TextUtils.isEmpty(pricingRulesOvertimePrice);
            // Each pair of bits records which side of the empty check a price took, and only the
            // "set" bits let the formatting blocks below run. For example, a halfDayPrice of "120"
            // sets 0x100 and gets formatted, while "" sets 0x200 and skips getString. These bits
            // live only in the local copy and are never written back.
            if((dirtyFlags & 0x3L) != 0) {
                if(pricingRulesHalfDayPriceIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pricingRulesAllDayPriceIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pricingRulesMileagePriceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pricingRulesOverMileagePriceIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pricingRulesOvertimePriceIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Formats the price into the halfDay_price_unit_x resource using the view's own Resources.
        // This runs only when the price is non-empty.
        if ((dirtyFlags & 0x100L) != 0) {
                    // format @string/halfDay_price_unit_x
                    tvHalfDayPriceAndroidStringHalfDayPriceUnitXPricingRulesHalfDayPriceJavaLangObject0 = tvHalfDayPrice.getResources().getString(R.string.halfDay_price_unit_x, pricingRulesHalfDayPrice);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                    // format @string/allDay_price_unit_x
                    tvDayPriceAndroidStringAllDayPriceUnitXPricingRulesAllDayPriceJavaLangObject0 = tvDayPrice.getResources().getString(R.string.allDay_price_unit_x, pricingRulesAllDayPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // format @string/mileage_price_unit_x
                    tvMileagePriceAndroidStringMileagePriceUnitXPricingRulesMileagePriceJavaLangObject0 = tvMileagePrice.getResources().getString(R.string.mileage_price_unit_x, pricingRulesMileagePrice);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                    // format @string/overtime_price_unit_x
                    tvOvertimePriceAndroidStringOvertimePriceUnitXPricingRulesOvertimePriceJavaLangObject0 = tvOvertimePrice.getResources().getString(R.string.overtime_price_unit_x, pricingRulesOvertimePrice);
        }
        // The over-mileage price uses the same mileage_price_unit_x format as the mileage price.
        if ((dirtyFlags & 0x10L) != 0) {
                    // format @string/mileage_price_unit_x
                    tvOverMileagePriceAndroidStringMileagePriceUnitXPricingRulesOverMileagePriceJavaLangObject0 = tvOverMileagePrice.getResources().getString(R.string.mileage_price_unit_x, pricingRulesOverMileagePrice);
        }
        // Runs only when the rules changed or everything was invalidated. An empty or null price
        // shows a literal "-"; otherwise the view shows the string built above. For example, an
        // allDayPrice of "300" gets 0x400 and shows the formatted allDay_price_unit_x text, while
        // null shows "-".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHalfDayPrice, pricingRulesHalfDayPriceIsEmpty ? "-" : tvHalfDayPriceAndroidStringHalfDayPriceUnitXPricingRulesHalfDayPriceJavaLangObject0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayPrice, pricingRulesAllDayPriceIsEmpty ? "-" : tvDayPriceAndroidStringAllDayPriceUnitXPricingRulesAllDayPriceJavaLangObject0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMileagePrice, pricingRulesMileagePriceIsEmpty ? "-" : tvMileagePriceAndroidStringMileagePriceUnitXPricingRulesMileagePriceJavaLangObject0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverMileagePrice, pricingRulesOverMileagePriceIsEmpty ? "-" : tvOverMileagePriceAndroidStringMileagePriceUnitXPricingRulesOverMileagePriceJavaLangObject0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOvertimePrice, pricingRulesOvertimePriceIsEmpty ? "-" : tvOvertimePriceAndroidStringOvertimePriceUnitXPricingRulesOvertimePriceJavaLangObject0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pricingRules
        flag 1 (0x2L): null
        flag 2 (0x4L): mileagePrice is set
        flag 3 (0x8L): mileagePrice is empty
        flag 4 (0x10L): overMileagePrice is set
        flag 5 (0x20L): overMileagePrice is empty
        flag 6 (0x40L): overtimePrice is set
        flag 7 (0x80L): overtimePrice is empty
        flag 8 (0x100L): halfDayPrice is set
        flag 9 (0x200L): halfDayPrice is empty
        flag 10 (0x400L): allDayPrice is set
        flag 11 (0x800L): allDayPrice is empty
    flag mapping end*/
}
