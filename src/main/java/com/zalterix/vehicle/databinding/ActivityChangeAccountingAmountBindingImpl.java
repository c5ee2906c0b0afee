/*
 * Supplies the concrete binding for the accounting-amount layout. It maps each view id to a slot
 * and lets the base class fill a 52-entry array from the view tree. It then passes those slots to
 * the parent constructor in the parent's parameter order. No variables or observables are bound,
 * so the dirty flag only records whether a pass is pending, and executeBindings does nothing but
 * clear it. The views are used only through the fields inherited from
 * ActivityChangeAccountingAmountBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.view.AutoCalculateView;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.KeyValueEditView;
import com.zalterix.vehicle.view.UnitTextView;

public class ActivityChangeAccountingAmountBindingImpl extends ActivityChangeAccountingAmountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 51 in the bindings array; slot 0 is the root,
     * which is not listed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and tvCancel take their ids from the hainan R class, while the rest come from
        // com.zalterix.vehicle.R. All of them are searched for in the same view tree.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarTitle, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvPassengersNumberKey, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvPassengersNumberXh, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.acvPassengersNumber, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llUseCarDays, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.acvUseCarDays, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvStartMileageKey, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvStartMileageValue, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvEndMileage, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvWriteOffMileage, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineUseCar, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvFeeTitle, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineFee, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clBaseFree, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvBaseFee, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarFreeHint, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etChangeReason, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineChangeReason, 19);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clOvertimeKilometersFee, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeKey, 21);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeValue, 22);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeUnit, 23);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeHint, 24);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineOvertimeKilometersFree, 25);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llOvertimeTime, 26);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.acvOvertimeTime, 27);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeTimeHint, 28);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvExceedKilometers, 29);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clOtherFree, 30);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarSurroundingFeeKey, 31);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarSurroundingFeeValue, 32);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarSurroundingFeeUnit, 33);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineClAb, 34);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvZhuSuFee, 35);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvChaiBuFee, 36);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvXiCheFee, 37);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvParkingFee, 38);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvRanYouFee, 39);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvGuoLuQiaoFee, 40);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvOtherFee, 41);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clConcessionaryFees, 42);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.kvDiscountFee, 43);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineDiscountFee, 44);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDiscountReason, 45);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etDiscountReason, 46);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvGongJiKey, 47);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvGongJiValue, 48);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.linBtn, 49);
        sViewsWithIds.put(R.id.tvCancel, 50);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 51);
    }

    /**
     * This is the root layout at slot 0, which the parent class does not expose.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityChangeAccountingAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 slots cover index 0 for the root up to the highest mapped index, 51, which is
        // btnOk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    public ActivityChangeAccountingAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked, hence the 0. Each argument takes the slot whose id matches
        // the parameter's name; for example, acvOvertimeTime is bindings[27] because
        // R.id.acvOvertimeTime maps to 27 above. If a view of another type sits in that slot, the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0,
            (AutoCalculateView) bindings[27],
            (AutoCalculateView) bindings[5],
            (AutoCalculateView) bindings[7],
            (android.widget.TextView) bindings[51],
            (ConstraintLayout) bindings[15],
            (ConstraintLayout) bindings[42],
            (ConstraintLayout) bindings[30],
            (ConstraintLayout) bindings[20],
            (ClearEditText) bindings[18],
            (ClearEditText) bindings[46],
            (KeyValueEditView) bindings[16],
            (KeyValueEditView) bindings[36],
            (KeyValueEditView) bindings[43],
            (KeyValueEditView) bindings[10],
            (KeyValueEditView) bindings[29],
            (KeyValueEditView) bindings[40],
            (KeyValueEditView) bindings[41],
            (KeyValueEditView) bindings[38],
            (KeyValueEditView) bindings[39],
            (KeyValueEditView) bindings[11],
            (KeyValueEditView) bindings[37],
            (KeyValueEditView) bindings[35],
            (android.view.View) bindings[49],
            (android.view.View) bindings[19],
            (android.view.View) bindings[34],
            (android.view.View) bindings[44],
            (android.view.View) bindings[14],
            (android.view.View) bindings[25],
            (android.view.View) bindings[12],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[26],
            (androidx.appcompat.widget.LinearLayoutCompat) bindings[6],
            (com.zalterix.vehicle.view.ToolbarLayout) bindings[1],
            (android.widget.TextView) bindings[50],
            (androidx.appcompat.widget.AppCompatTextView) bindings[45],
            (androidx.appcompat.widget.AppCompatTextView) bindings[13],
            (androidx.appcompat.widget.AppCompatTextView) bindings[47],
            (UnitTextView) bindings[48],
            (androidx.appcompat.widget.AppCompatTextView) bindings[24],
            (androidx.appcompat.widget.AppCompatTextView) bindings[21],
            (androidx.appcompat.widget.AppCompatTextView) bindings[23],
            (androidx.appcompat.widget.AppCompatTextView) bindings[22],
            (androidx.appcompat.widget.AppCompatTextView) bindings[28],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[8],
            (UnitTextView) bindings[9],
            (androidx.appcompat.widget.AppCompatTextView) bindings[17],
            (androidx.appcompat.widget.AppCompatTextView) bindings[31],
            (androidx.appcompat.widget.AppCompatTextView) bindings[33],
            (androidx.appcompat.widget.AppCompatTextView) bindings[32],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // initialize components
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so it can later be looked up from that view;
        // invalidateAll then schedules the one pass this binding needs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses. Setting it makes hasPendingBindings report
            // true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // This asks the base class to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction, only invalidateAll writes a non-zero value, so this is true only
            // between an invalidation and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Nothing is stored and the value is not read, so the result is true whatever the id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view receives a bound value, so the pass only consumes the pending flag. Taking the
        // same lock as invalidateAll and hasPendingBindings keeps this reset from interleaving
        // with a concurrent invalidation.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
