/*
 * Binds a DispatchCost to a cost-information layout and shows its fees and remarks. The
 * constructor receives the mapped views, passes them to the superclass, clears their tags, links
 * the binding to the root view and schedules a first bind. setDispatchCost stores the object, sets
 * bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of mDirtyFlags and clears it under a lock. It then reads every value, swaps
 * null amounts for placeholders and writes them to the KeyValueEditView rows and to four text
 * views. mDirtyFlags is the shared state, and it is read and written inside synchronized(this).
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;

import app.binding.KeyValueEditBindings;

/**
 * Keeps the DispatchCost in mDispatchCost, which the superclass declares, and refreshes the whole
 * view set whenever either dirty bit is set, so no single field is ever updated on its own.
 */
public class ViewCostInformationBindingImpl extends ViewCostInformationBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–47 of the bindings array; slots 0–13 hold the root and the views
     * that take binding expressions, which are the ones whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below 48, the array size passed to mapBindings in
        // the constructor.
        sViewsWithIds.put(R.id.lineHeader, 14);
        sViewsWithIds.put(R.id.llTotalFee, 15);
        sViewsWithIds.put(R.id.tvKeyTotalFree, 16);
        sViewsWithIds.put(R.id.tvTotalCost, 17);
        sViewsWithIds.put(R.id.tvNoPayStatus, 18);
        sViewsWithIds.put(R.id.clPayInfo, 19);
        sViewsWithIds.put(R.id.tvPayWayKey, 20);
        sViewsWithIds.put(R.id.tvPayWayValue, 21);
        sViewsWithIds.put(R.id.tvPaymentOrderNoKey, 22);
        sViewsWithIds.put(R.id.tvPaymentOrderNoValue, 23);
        sViewsWithIds.put(R.id.linTop, 24);
        sViewsWithIds.put(R.id.clUseCarFree, 25);
        sViewsWithIds.put(R.id.tvUseCarFreeKey, 26);
        sViewsWithIds.put(R.id.tvUseCarFreeValue, 27);
        sViewsWithIds.put(R.id.tvUseCarFreeUnit, 28);
        sViewsWithIds.put(R.id.tvBaseFeeChangeState, 29);
        sViewsWithIds.put(R.id.tvUseCarFreeHint, 30);
        sViewsWithIds.put(R.id.tvOldBaseFee, 31);
        sViewsWithIds.put(R.id.tvChangeBaseFeeReason, 32);
        sViewsWithIds.put(R.id.clOvertimeKilometersFree, 33);
        sViewsWithIds.put(R.id.kvOvertimeKilometersFreeValue, 34);
        sViewsWithIds.put(R.id.lineClAa, 35);
        sViewsWithIds.put(R.id.kvOvertimeTime, 36);
        sViewsWithIds.put(R.id.tvOvertimeLengthHint, 37);
        sViewsWithIds.put(R.id.kvExceedKilometersValue, 38);
        sViewsWithIds.put(R.id.clOtherFree, 39);
        sViewsWithIds.put(R.id.tvUseCarSurroundingFeeKey, 40);
        sViewsWithIds.put(R.id.tvUseCarSurroundingFeeUnit, 41);
        sViewsWithIds.put(R.id.lineClAb, 42);
        sViewsWithIds.put(R.id.tvStayCheckIn, 43);
        sViewsWithIds.put(R.id.clDiscountFee, 44);
        sViewsWithIds.put(R.id.tvDiscountFeeKey, 45);
        sViewsWithIds.put(R.id.lineDiscountFee, 46);
        sViewsWithIds.put(R.id.tvDiscountReasonKey, 47);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Passes 48 to mapBindings because slots run from 0 to 47; a new view with an id needs a new
     * slot, and this size must grow with it.
     */
    public ViewCostInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 means no observable fields are tracked, which is why onFieldChange returns false. The
     * casts must match both the view types in the layout and the parameter order of the superclass
     * constructor, or a ClassCastException is thrown.
     */
    public ViewCostInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[4]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[11]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[10]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[38]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[8]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[34]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[36]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[9]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[7]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[6]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[5]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[3]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the bound views once mapping has located them, so those views carry
        // no leftover tag.
        this.chaiBuFeeView.setTag(null);
        this.chaoGongLiFeeView.setTag(null);
        this.chaoShiFeeView.setTag(null);
        this.guoLuQiaoFeeView.setTag(null);
        this.qiTaFeeView.setTag(null);
        this.ranYouFeeView.setTag(null);
        this.tingCheFeeView.setTag(null);
        this.xiCheFeeView.setTag(null);
        this.zhuSuFeeView.setTag(null);
        // Slot 0 is the root of the layout itself, and it is the only view this class stores in
        // its own field.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.discountReasonValueText.setTag(null);
        this.otherFreeText.setTag(null);
        this.overtimeKilometersFreeHintText.setTag(null);
        this.useCarSurroundingFeeValueText.setTag(null);
        // Links this binding to the root view, so that a later bind call on that view can find it
        // again.
        setRootTag(root);
        // Runs a first bind even if no DispatchCost is ever set, so every row starts with its
        // placeholder ("0", "-" or "0.00").
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Nothing is lost by this, because executeBindings
     * treats any bit in 0x3 as a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from creation until the first executeBindings, and again after each setter or
     * invalidateAll call until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 is the dispatchCost variable, the same id that setDispatchCost reports. Any other id
     * returns false and changes nothing, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDispatchCost((com.zalterix.vehicle.model.bean.DispatchCost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the bit and rebinds even when the same object is passed again, so callers can use this
     * call to push edited values.
     */
    @Override
    public void setDispatchCost(@Nullable com.zalterix.vehicle.model.bean.DispatchCost dispatchCost) {
        this.mDispatchCost = dispatchCost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 9 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes made inside a DispatchCost are not seen until
     * setDispatchCost or invalidateAll is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs after the snapshot
        // leaves a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isParkChargeNull = false;
        java.lang.String dispatchCostOtherChargeRemark = null;
        boolean isOvertimeMileageCostNull = false;
        java.lang.String dispatchCostParkChargeRemark = null;
        boolean isRoadBridgeTollNull = false;
        boolean isHotelExpenseNull = false;
        boolean isOvertimeCostValueNull = false;
        boolean isOvertimeKilometerCostFormulaNull = false;
        boolean isDiscountReasonNull = false;
        java.lang.String dispatchCostCarWashFee = null;
        java.lang.String dispatchCostFuelCharge = null;
        java.lang.String dispatchCostCarWashRemark = null;
        java.lang.String dispatchCostFuelChargeRemark = null;
        java.lang.String dispatchCostTravelAllowance = null;
        java.lang.String discountReasonValueTextTextView = null;
        java.lang.String dispatchCostParkCharge = null;
        java.lang.String dispatchCostHotelExpense = null;
        java.lang.String overtimeKilometersFreeHintTextTextView = null;
        // Reads the field once, so the whole pass uses one object even if setDispatchCost replaces
        // it meanwhile.
        com.zalterix.vehicle.model.bean.DispatchCost dispatchCost = mDispatchCost;
        java.lang.String dispatchCostUseCarAndSurroundingFee = null;
        java.lang.String dispatchCostHotelExpenseRemark = null;
        boolean isFuelChargeNull = false;
        java.lang.String dispatchCostDiscountAmount = null;
        java.lang.String useCarSurroundingFeeValueTextTextView = null;
        java.lang.String dispatchCostRoadBridgeToll = null;
        boolean isDiscountAmountNull = false;
        java.lang.String dispatchCostOvertimeMileageCost = null;
        java.lang.String dispatchCostDiscountReason = null;
        java.lang.String dispatchCostOvertimeCostValue = null;
        java.lang.String dispatchCostOvertimeKilometerCostFormula = null;
        java.lang.String dispatchCostOtherCharge = null;
        java.lang.String otherFreeTextTextView = null;
        boolean isCarWashFeeNull = false;
        java.lang.String dispatchCostTravelAllowanceRemark = null;
        java.lang.String dispatchCostRoadBridgeTollRemark = null;
        boolean isUseCarAndSurroundingFeeNull = false;
        boolean isOtherChargeNull = false;
        boolean isTravelAllowanceNull = false;

        // Bit 0x1 (dispatchCost set) or bit 0x2 (full invalidation) selects the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dispatchCost every local stays null, so each view gets its
                // placeholder, for example "0" for every fee row.
                if (dispatchCost != null) {
                    // read dispatchCost.discountAmount
                    dispatchCostDiscountAmount = dispatchCost.getDiscountAmount();
                    // read dispatchCost.travelAllowance
                    dispatchCostTravelAllowance = dispatchCost.getTravelAllowance();
                    // read dispatchCost.discountReason
                    dispatchCostDiscountReason = dispatchCost.getDiscountReason();
                    // read dispatchCost.otherChargeRemark
                    dispatchCostOtherChargeRemark = dispatchCost.getOtherChargeRemark();
                    // read dispatchCost.roadBridgeToll
                    dispatchCostRoadBridgeToll = dispatchCost.getRoadBridgeToll();
                    // read dispatchCost.overtimeCostValue
                    dispatchCostOvertimeCostValue = dispatchCost.getOvertimeCostValue();
                    // read dispatchCost.overtimeKilometerCostFormula
                    dispatchCostOvertimeKilometerCostFormula = dispatchCost.getOvertimeKilometerCostFormula();
                    // read dispatchCost.hotelExpense
                    dispatchCostHotelExpense = dispatchCost.getHotelExpense();
                    // read dispatchCost.fuelCharge
                    dispatchCostFuelCharge = dispatchCost.getFuelCharge();
                    // read dispatchCost.otherCharge
                    dispatchCostOtherCharge = dispatchCost.getOtherCharge();
                    // read dispatchCost.carWashFee
                    dispatchCostCarWashFee = dispatchCost.getCarWashFee();
                    // read dispatchCost.parkCharge
                    dispatchCostParkCharge = dispatchCost.getParkCharge();
                    // read dispatchCost.travelAllowanceRemark
                    dispatchCostTravelAllowanceRemark = dispatchCost.getTravelAllowanceRemark();
                    // read dispatchCost.fuelChargeRemark
                    dispatchCostFuelChargeRemark = dispatchCost.getFuelChargeRemark();
                    // read dispatchCost.useCarAndSurroundingFee
                    dispatchCostUseCarAndSurroundingFee = dispatchCost.getUseCarAndSurroundingFee();
                    // read dispatchCost.hotelExpenseRemark
                    dispatchCostHotelExpenseRemark = dispatchCost.getHotelExpenseRemark();
                    // read dispatchCost.carWashRemark
                    dispatchCostCarWashRemark = dispatchCost.getCarWashRemark();
                    // read dispatchCost.parkChargeRemark
                    dispatchCostParkChargeRemark = dispatchCost.getParkChargeRemark();
                    // read dispatchCost.roadBridgeTollRemark
                    dispatchCostRoadBridgeTollRemark = dispatchCost.getRoadBridgeTollRemark();
                    // read dispatchCost.overtimeMileageCost
                    dispatchCostOvertimeMileageCost = dispatchCost.getOvertimeMileageCost();
                }


                // Each flag records whether its value is missing and picks the placeholder in the
                // ternaries below.
                isDiscountAmountNull = dispatchCostDiscountAmount == null;
                isTravelAllowanceNull = dispatchCostTravelAllowance == null;
                isDiscountReasonNull = dispatchCostDiscountReason == null;
                isOtherChargeNull = dispatchCostOtherCharge == null;
                isRoadBridgeTollNull = dispatchCostRoadBridgeToll == null;
                isOvertimeCostValueNull = dispatchCostOvertimeCostValue == null;
                isOvertimeKilometerCostFormulaNull = dispatchCostOvertimeKilometerCostFormula == null;
                isHotelExpenseNull = dispatchCostHotelExpense == null;
                isFuelChargeNull = dispatchCostFuelCharge == null;
                isCarWashFeeNull = dispatchCostCarWashFee == null;
                isParkChargeNull = dispatchCostParkCharge == null;
                isUseCarAndSurroundingFeeNull = dispatchCostUseCarAndSurroundingFee == null;
                isOvertimeMileageCostNull = dispatchCostOvertimeMileageCost == null;
            // Each block below sets one of two high bits, one for null and one for non-null. They
            // change only the local copy of the flags, so mDirtyFlags and the views are
            // unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(isDiscountAmountNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTravelAllowanceNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDiscountReasonNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOtherChargeNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isRoadBridgeTollNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOvertimeCostValueNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOvertimeKilometerCostFormulaNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isHotelExpenseNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isFuelChargeNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isCarWashFeeNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isParkChargeNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUseCarAndSurroundingFeeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOvertimeMileageCostNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // missing values are shown as placeholders
            discountReasonValueTextTextView = isDiscountReasonNull ? "-" : dispatchCostDiscountReason;
            // otherFreeText shows the discount amount, for example "12.50" as is, and "0" when it
            // is null.
            otherFreeTextTextView = isDiscountAmountNull ? "0" : dispatchCostDiscountAmount;
            // The overtime kilometre formula and the discount reason use "-" in place of a number
            // when they are null.
            overtimeKilometersFreeHintTextTextView = isOvertimeKilometerCostFormulaNull ? "-" : dispatchCostOvertimeKilometerCostFormula;
            // Only this field falls back to "0.00"; the other amounts fall back to "0".
            useCarSurroundingFeeValueTextTextView = isUseCarAndSurroundingFeeNull ? "0.00" : dispatchCostUseCarAndSurroundingFee;
        }

        // Same test as above. When neither bit is set nothing is written, so a pass triggered by
        // no change leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // Remarks are passed through unchanged and may be null; values fall back to "0", so a
            // travelAllowance of "35" shows "35" and a null one shows "0".
            KeyValueEditBindings.setRemark(this.chaiBuFeeView, dispatchCostTravelAllowanceRemark);
            KeyValueEditBindings.setValue(this.chaiBuFeeView, isTravelAllowanceNull ? "0" : dispatchCostTravelAllowance);
            // The overtime mileage and overtime cost rows get a value but no remark.
            KeyValueEditBindings.setValue(this.chaoGongLiFeeView, isOvertimeMileageCostNull ? "0" : dispatchCostOvertimeMileageCost);
            KeyValueEditBindings.setValue(this.chaoShiFeeView, isOvertimeCostValueNull ? "0" : dispatchCostOvertimeCostValue);
            KeyValueEditBindings.setRemark(this.guoLuQiaoFeeView, dispatchCostRoadBridgeTollRemark);
            KeyValueEditBindings.setValue(this.guoLuQiaoFeeView, isRoadBridgeTollNull ? "0" : dispatchCostRoadBridgeToll);
            KeyValueEditBindings.setRemark(this.qiTaFeeView, dispatchCostOtherChargeRemark);
            KeyValueEditBindings.setValue(this.qiTaFeeView, isOtherChargeNull ? "0" : dispatchCostOtherCharge);
            KeyValueEditBindings.setRemark(this.ranYouFeeView, dispatchCostFuelChargeRemark);
            KeyValueEditBindings.setValue(this.ranYouFeeView, isFuelChargeNull ? "0" : dispatchCostFuelCharge);
            KeyValueEditBindings.setRemark(this.tingCheFeeView, dispatchCostParkChargeRemark);
            KeyValueEditBindings.setValue(this.tingCheFeeView, isParkChargeNull ? "0" : dispatchCostParkCharge);
            KeyValueEditBindings.setRemark(this.xiCheFeeView, dispatchCostCarWashRemark);
            KeyValueEditBindings.setValue(this.xiCheFeeView, isCarWashFeeNull ? "0" : dispatchCostCarWashFee);
            KeyValueEditBindings.setRemark(this.zhuSuFeeView, dispatchCostHotelExpenseRemark);
            KeyValueEditBindings.setValue(this.zhuSuFeeView, isHotelExpenseNull ? "0" : dispatchCostHotelExpense);

            // Sets the four plain text views from the strings chosen above.
            TextViewBindingAdapter.setText(this.discountReasonValueText, discountReasonValueTextTextView);
            TextViewBindingAdapter.setText(this.otherFreeText, otherFreeTextTextView);
            TextViewBindingAdapter.setText(this.overtimeKilometersFreeHintText, overtimeKilometersFreeHintTextTextView);
            TextViewBindingAdapter.setText(this.useCarSurroundingFeeValueText, useCarSurroundingFeeValueTextTextView);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
