/*
 * Holds typed references to every view of the unblock-delivery confirmation layout, plus one
 * bindable view-model field, and offers static entry points that inflate or bind that layout.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout resource, which returns the concrete subclass. That subclass passes the found views to
 * the constructor and implements setViewModel. View references are final and assigned once in the
 * constructor, while viewModel is the only mutable state and is read back through getViewModel.
 * Callers inflate first, then call setViewModel so the bound texts can be filled.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.order.customview.CostInformationView;
import com.zalterix.vehicle.ui.order.unblocked.UnblockDeliveryConfirmViewModel;
import com.zalterix.vehicle.view.CusCostDetailsView;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.UnitTextView;

/**
 * Kept abstract because setViewModel has no body here, so only a subclass that implements it can
 * be created.
 */
public abstract class ActivityUnblockDeliveryConfirmBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final CostInformationView costDetails;

    @NonNull
    public final CusCostDetailsView costDetailsView;

    @NonNull
    public final ConstraintLayout mileageLayout;

    /**
     * A ConstraintLayout Group has no children of its own; changing its visibility applies to the
     * views it references as a set.
     */
    @NonNull
    public final Group costDetailsGroup;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Field names differ from the constructor parameter names. For example, firstDivider is filled
     * from lin5 and secondDivider from lin6, so match views by the constructor assignments when
     * tracing one.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final View dividerB;

    @NonNull
    public final View dividerC;

    @NonNull
    public final View dividerD;

    @NonNull
    public final LinearLayoutCompat totalCostLayout;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final AppCompatTextView addressOrPhoneKey;

    @NonNull
    public final AppCompatTextView addressOrPhoneValue;

    @NonNull
    public final AppCompatTextView bankAndAccountNumberKey;

    @NonNull
    public final AppCompatTextView bankAndAccountNumberValue;

    @NonNull
    public final AppCompatTextView billingInformation;

    @NonNull
    public final AppCompatTextView billingNameKey;

    @NonNull
    public final AppCompatTextView billingNameValue;

    @NonNull
    public final AppCompatTextView costDetailsTitle;

    @NonNull
    public final AppCompatTextView costDetailsTitleDate;

    @NonNull
    public final AppCompatTextView costDetailsTitleDateHint;

    @NonNull
    public final UnitTextView endMileage;

    @NonNull
    public final AppCompatTextView endTime;

    @NonNull
    public final AppCompatTextView feeFormula;

    @NonNull
    public final AppCompatTextView hint1;

    @NonNull
    public final AppCompatTextView keyA;

    @NonNull
    public final AppCompatTextView keyB;

    @NonNull
    public final AppCompatTextView keyC;

    @NonNull
    public final AppCompatTextView keyD;

    @NonNull
    public final AppCompatTextView keyE;

    @NonNull
    public final AppCompatTextView keyF;

    @NonNull
    public final UnitTextView passengersNumbers;

    @NonNull
    public final AppCompatTextView remark;

    @NonNull
    public final UnitTextView startMileage;

    @NonNull
    public final AppCompatTextView taxpayerIdentificationNumberKey;

    @NonNull
    public final AppCompatTextView taxpayerIdentificationNumberValue;

    @NonNull
    public final AppCompatTextView titleA;

    @NonNull
    public final AppCompatTextView totalCostDetails;

    @NonNull
    public final AppCompatTextView totalFee;

    @NonNull
    public final UnitTextView totalMileage;

    /**
     * Last value passed to setViewModel, read by getViewModel and by the subclass when it binds
     * texts; null until the first set.
     */
    @Bindable
    public UnblockDeliveryConfirmViewModel viewModel;

    /**
     * Views arrive in a fixed positional order that the subclass call must match exactly. Swapping
     * two arguments of the same type, such as two AppCompatTextView ones, still compiles but wires
     * the wrong view to a field.
     */
    public ActivityUnblockDeliveryConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnCancel, AppCompatButton btnOk, ConstraintLayout clMileage
        , CostInformationView costDetails, CusCostDetailsView costDetailsView, Guideline glLeft
        , Guideline glRight, Group groupCostDetails, View lin5, View lin6, View lineB
        , View lineC, View lineD, View lineTitle, LinearLayoutCompat llTotalCost
        , NestedScrollView scrollView, ToolbarLayout toolbar, AppCompatTextView tvAddressOrPhoneKey, AppCompatTextView tvAddressOrPhoneValue
        , AppCompatTextView tvBankAndAccountNumberKey, AppCompatTextView tvBankAndAccountNumberValue, AppCompatTextView tvBillingInformation, AppCompatTextView tvBillingNameKey
        , AppCompatTextView tvBillingNameValue, AppCompatTextView tvCostDetailsTitle, AppCompatTextView tvCostDetailsTitleDate, AppCompatTextView tvCostDetailsTitleDateHint
        , UnitTextView tvEndMileage, AppCompatTextView tvEndTime, AppCompatTextView tvFeeFormula, AppCompatTextView tvHint1
        , AppCompatTextView tvKeyA, AppCompatTextView tvKeyB, AppCompatTextView tvKeyC, AppCompatTextView tvKeyD
        , AppCompatTextView tvKeyE, AppCompatTextView tvKeyF, UnitTextView tvPassengersNumbers, AppCompatTextView tvRemark
        , UnitTextView tvStartMileage, AppCompatTextView tvTaxpayerIdentificationNumberKey, AppCompatTextView tvTaxpayerIdentificationNumberValue, AppCompatTextView tvTitleA
        , AppCompatTextView tvTotalCostDetails, AppCompatTextView tvTotalFee, UnitTextView tvTotalMileage) {
        // The base class sizes its per-observable listener slots from _localFieldCount, so this
        // runs before any field here is assigned or observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.mileageLayout = clMileage;
        this.costDetails = costDetails;
        this.costDetailsView = costDetailsView;
        this.leftGuideline = glLeft;
        this.rightGuideline = glRight;
        this.costDetailsGroup = groupCostDetails;
        this.firstDivider = lin5;
        this.secondDivider = lin6;
        this.dividerB = lineB;
        this.dividerC = lineC;
        this.dividerD = lineD;
        this.titleDivider = lineTitle;
        this.totalCostLayout = llTotalCost;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.addressOrPhoneKey = tvAddressOrPhoneKey;
        this.addressOrPhoneValue = tvAddressOrPhoneValue;
        this.bankAndAccountNumberKey = tvBankAndAccountNumberKey;
        this.bankAndAccountNumberValue = tvBankAndAccountNumberValue;
        this.billingInformation = tvBillingInformation;
        this.billingNameKey = tvBillingNameKey;
        this.billingNameValue = tvBillingNameValue;
        this.costDetailsTitle = tvCostDetailsTitle;
        this.costDetailsTitleDate = tvCostDetailsTitleDate;
        this.costDetailsTitleDateHint = tvCostDetailsTitleDateHint;
        this.endMileage = tvEndMileage;
        this.endTime = tvEndTime;
        this.feeFormula = tvFeeFormula;
        this.hint1 = tvHint1;
        this.keyA = tvKeyA;
        this.keyB = tvKeyB;
        this.keyC = tvKeyC;
        this.keyD = tvKeyD;
        this.keyE = tvKeyE;
        this.keyF = tvKeyF;
        this.passengersNumbers = tvPassengersNumbers;
        this.remark = tvRemark;
        this.startMileage = tvStartMileage;
        this.taxpayerIdentificationNumberKey = tvTaxpayerIdentificationNumberKey;
        this.taxpayerIdentificationNumberValue = tvTaxpayerIdentificationNumberValue;
        this.titleA = tvTitleA;
        this.totalCostDetails = tvTotalCostDetails;
        this.totalFee = tvTotalFee;
        this.totalMileage = tvTotalMileage;
    }

    /**
     * Implemented by the subclass, which stores the value, sets a dirty bit and asks for a rebind;
     * a null argument leaves every view-model-derived text null on the next pass.
     */
    public abstract void setViewModel(@Nullable UnblockDeliveryConfirmViewModel viewModel);

    @Nullable
    public UnblockDeliveryConfirmViewModel getViewModel() {
        // Returns the stored field directly, so it is null before the first setViewModel call.
        return viewModel;
    }

    @NonNull
    public static ActivityUnblockDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one; root may be null
        // and attachToRoot has the usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnblockDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnblockDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed layout resource, so the returned object
        // always matches this class's fields.
        return ViewDataBinding.<ActivityUnblockDeliveryConfirmBinding>inflateInternal(inflater, R.layout.activity_unblock_delivery_confirm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUnblockDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.<ActivityUnblockDeliveryConfirmBinding>inflateInternal(inflater, R.layout.activity_unblock_delivery_confirm, null, false, component);
    }

    public static ActivityUnblockDeliveryConfirmBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, such as one set through setContentView; uses
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnblockDeliveryConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from
        // activity_unblock_delivery_confirm, since the base bind selects the binding by that
        // resource id.
        return (ActivityUnblockDeliveryConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_unblock_delivery_confirm);
    }
}
