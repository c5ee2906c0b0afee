/*
 * Holds a final, non-null reference to each view with an id in the accounting-amount layout, each
 * set once through the constructor. Static inflate and bind methods create the concrete binding
 * for R.layout.activity_change_accounting_amount. Each overload without a component argument
 * passes DataBindingUtil's default component to an overload that takes it as a plain Object. No
 * binding variables or setters exist here, so callers reach the views only through these fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.AutoCalculateView;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.KeyValueEditView;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.UnitTextView;

public abstract class ActivityChangeAccountingAmountBinding extends ViewDataBinding {

    /**
     * The three AutoCalculateView fields, like every view field below, are final and set once in
     * the constructor. A binding therefore always points at the views of the layout it was
     * inflated or bound from.
     */
    @NonNull
    public final AutoCalculateView acvOvertimeTime;

    @NonNull
    public final AutoCalculateView acvPassengersNumber;

    @NonNull
    public final AutoCalculateView acvUseCarDays;

    @NonNull
    public final TextView btnOk;

    /**
     * The ConstraintLayout fields are the containers the subclass takes from slots 15, 42, 30 and
     * 20 of its bindings array, in declaration order.
     */
    @NonNull
    public final ConstraintLayout clBaseFree;

    @NonNull
    public final ConstraintLayout clConcessionaryFees;

    @NonNull
    public final ConstraintLayout clOtherFree;

    @NonNull
    public final ConstraintLayout clOvertimeKilometersFee;

    /**
     * etChangeReason comes from slot 18 and etDiscountReason from slot 46 of the subclass's
     * bindings array.
     */
    @NonNull
    public final ClearEditText etChangeReason;

    @NonNull
    public final ClearEditText etDiscountReason;

    /**
     * The twelve KeyValueEditView fields are declared alphabetically, which differs from their
     * slot order. For example, kvBaseFee is slot 16 while kvChaiBuFee is slot 36.
     */
    @NonNull
    public final KeyValueEditView kvBaseFee;

    @NonNull
    public final KeyValueEditView kvChaiBuFee;

    @NonNull
    public final KeyValueEditView kvDiscountFee;

    @NonNull
    public final KeyValueEditView kvEndMileage;

    @NonNull
    public final KeyValueEditView kvExceedKilometers;

    @NonNull
    public final KeyValueEditView kvGuoLuQiaoFee;

    @NonNull
    public final KeyValueEditView kvOtherFee;

    @NonNull
    public final KeyValueEditView kvParkingFee;

    @NonNull
    public final KeyValueEditView kvRanYouFee;

    @NonNull
    public final KeyValueEditView kvWriteOffMileage;

    @NonNull
    public final KeyValueEditView kvXiCheFee;

    @NonNull
    public final KeyValueEditView kvZhuSuFee;

    /**
     * linBtn and the line fields are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View linBtn;

    @NonNull
    public final View lineChangeReason;

    @NonNull
    public final View lineClAb;

    @NonNull
    public final View lineDiscountFee;

    @NonNull
    public final View lineFee;

    @NonNull
    public final View lineOvertimeKilometersFree;

    @NonNull
    public final View lineUseCar;

    /**
     * llOvertimeTime is filled from slot 26 and llUseCarDays from slot 6.
     */
    @NonNull
    public final LinearLayoutCompat llOvertimeTime;

    @NonNull
    public final LinearLayoutCompat llUseCarDays;

    /**
     * toolbar is slot 1, the first view after the root.
     */
    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDiscountReason;

    @NonNull
    public final AppCompatTextView tvFeeTitle;

    @NonNull
    public final AppCompatTextView tvGongJiKey;

    /**
     * tvGongJiValue and tvStartMileageValue are the only UnitTextView fields, filled from slots 48
     * and 9.
     */
    @NonNull
    public final UnitTextView tvGongJiValue;

    @NonNull
    public final AppCompatTextView tvOvertimeKilometersFreeHint;

    @NonNull
    public final AppCompatTextView tvOvertimeKilometersFreeKey;

    @NonNull
    public final AppCompatTextView tvOvertimeKilometersFreeUnit;

    @NonNull
    public final AppCompatTextView tvOvertimeKilometersFreeValue;

    @NonNull
    public final AppCompatTextView tvOvertimeTimeHint;

    @NonNull
    public final AppCompatTextView tvPassengersNumberKey;

    @NonNull
    public final TextView tvPassengersNumberXh;

    @NonNull
    public final TextView tvStartMileageKey;

    @NonNull
    public final UnitTextView tvStartMileageValue;

    @NonNull
    public final AppCompatTextView tvUseCarFreeHint;

    @NonNull
    public final AppCompatTextView tvUseCarSurroundingFeeKey;

    @NonNull
    public final AppCompatTextView tvUseCarSurroundingFeeUnit;

    @NonNull
    public final AppCompatTextView tvUseCarSurroundingFeeValue;

    @NonNull
    public final AppCompatTextView tvUseCarTitle;

    /**
     * Parameters arrive in the same alphabetical order as the fields, and the subclass must pass
     * views in exactly this order. Many neighbouring parameters share a type, so a swapped
     * argument would still compile but store the wrong view. _localFieldCount is the number of
     * observables the base class tracks, and the subclass passes 0.
     */
    public ActivityChangeAccountingAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCalculateView acvOvertimeTime, AutoCalculateView acvPassengersNumber,
        AutoCalculateView acvUseCarDays, TextView btnOk, ConstraintLayout clBaseFree,
        ConstraintLayout clConcessionaryFees, ConstraintLayout clOtherFree,
        ConstraintLayout clOvertimeKilometersFee, ClearEditText etChangeReason,
        ClearEditText etDiscountReason, KeyValueEditView kvBaseFee, KeyValueEditView kvChaiBuFee,
        KeyValueEditView kvDiscountFee, KeyValueEditView kvEndMileage,
        KeyValueEditView kvExceedKilometers, KeyValueEditView kvGuoLuQiaoFee,
        KeyValueEditView kvOtherFee, KeyValueEditView kvParkingFee, KeyValueEditView kvRanYouFee,
        KeyValueEditView kvWriteOffMileage, KeyValueEditView kvXiCheFee,
        KeyValueEditView kvZhuSuFee, View linBtn, View lineChangeReason, View lineClAb,
        View lineDiscountFee, View lineFee, View lineOvertimeKilometersFree, View lineUseCar,
        LinearLayoutCompat llOvertimeTime, LinearLayoutCompat llUseCarDays, ToolbarLayout toolbar,
        TextView tvCancel, AppCompatTextView tvDiscountReason, AppCompatTextView tvFeeTitle,
        AppCompatTextView tvGongJiKey, UnitTextView tvGongJiValue,
        AppCompatTextView tvOvertimeKilometersFreeHint,
        AppCompatTextView tvOvertimeKilometersFreeKey,
        AppCompatTextView tvOvertimeKilometersFreeUnit,
        AppCompatTextView tvOvertimeKilometersFreeValue,
        AppCompatTextView tvOvertimeTimeHint, AppCompatTextView tvPassengersNumberKey,
        TextView tvPassengersNumberXh, TextView tvStartMileageKey,
        UnitTextView tvStartMileageValue, AppCompatTextView tvUseCarFreeHint,
        AppCompatTextView tvUseCarSurroundingFeeKey, AppCompatTextView tvUseCarSurroundingFeeUnit,
        AppCompatTextView tvUseCarSurroundingFeeValue, AppCompatTextView tvUseCarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acvOvertimeTime = acvOvertimeTime;
        this.acvPassengersNumber = acvPassengersNumber;
        this.acvUseCarDays = acvUseCarDays;
        this.btnOk = btnOk;
        this.clBaseFree = clBaseFree;
        this.clConcessionaryFees = clConcessionaryFees;
        this.clOtherFree = clOtherFree;
        this.clOvertimeKilometersFee = clOvertimeKilometersFee;
        this.etChangeReason = etChangeReason;
        this.etDiscountReason = etDiscountReason;
        this.kvBaseFee = kvBaseFee;
        this.kvChaiBuFee = kvChaiBuFee;
        this.kvDiscountFee = kvDiscountFee;
        this.kvEndMileage = kvEndMileage;
        this.kvExceedKilometers = kvExceedKilometers;
        this.kvGuoLuQiaoFee = kvGuoLuQiaoFee;
        this.kvOtherFee = kvOtherFee;
        this.kvParkingFee = kvParkingFee;
        this.kvRanYouFee = kvRanYouFee;
        this.kvWriteOffMileage = kvWriteOffMileage;
        this.kvXiCheFee = kvXiCheFee;
        this.kvZhuSuFee = kvZhuSuFee;
        this.linBtn = linBtn;
        this.lineChangeReason = lineChangeReason;
        this.lineClAb = lineClAb;
        this.lineDiscountFee = lineDiscountFee;
        this.lineFee = lineFee;
        this.lineOvertimeKilometersFree = lineOvertimeKilometersFree;
        this.lineUseCar = lineUseCar;
        this.llOvertimeTime = llOvertimeTime;
        this.llUseCarDays = llUseCarDays;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvDiscountReason = tvDiscountReason;
        this.tvFeeTitle = tvFeeTitle;
        this.tvGongJiKey = tvGongJiKey;
        this.tvGongJiValue = tvGongJiValue;
        this.tvOvertimeKilometersFreeHint = tvOvertimeKilometersFreeHint;
        this.tvOvertimeKilometersFreeKey = tvOvertimeKilometersFreeKey;
        this.tvOvertimeKilometersFreeUnit = tvOvertimeKilometersFreeUnit;
        this.tvOvertimeKilometersFreeValue = tvOvertimeKilometersFreeValue;
        this.tvOvertimeTimeHint = tvOvertimeTimeHint;
        this.tvPassengersNumberKey = tvPassengersNumberKey;
        this.tvPassengersNumberXh = tvPassengersNumberXh;
        this.tvStartMileageKey = tvStartMileageKey;
        this.tvStartMileageValue = tvStartMileageValue;
        this.tvUseCarFreeHint = tvUseCarFreeHint;
        this.tvUseCarSurroundingFeeKey = tvUseCarSurroundingFeeKey;
        this.tvUseCarSurroundingFeeUnit = tvUseCarSurroundingFeeUnit;
        this.tvUseCarSurroundingFeeValue = tvUseCarSurroundingFeeValue;
        this.tvUseCarTitle = tvUseCarTitle;
    }

  @NonNull
  public static ActivityChangeAccountingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses DataBindingUtil's default component, which stays null unless the app has installed
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeAccountingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the returned root stands alone
    // until the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityChangeAccountingAmountBinding>inflateInternal(inflater, R.layout.activity_change_accounting_amount, null, false, component);
  }

  @NonNull
  public static ActivityChangeAccountingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This takes the same default-component route as the one-argument form but passes the parent
    // along. Layout params then come from root, and with attachToRoot true the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeAccountingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates, and component is passed through
    // untyped.
    return ViewDataBinding.<ActivityChangeAccountingAmountBinding>inflateInternal(inflater, R.layout.activity_change_accounting_amount, root, attachToRoot, component);
  }

  public static ActivityChangeAccountingAmountBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated from this layout rather than inflating a new one.
    return ActivityChangeAccountingAmountBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ActivityChangeAccountingAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class, and the cast assumes the view
    // belongs to activity_change_accounting_amount.
    return (ActivityChangeAccountingAmountBinding)bind(component, view, R.layout.activity_change_accounting_amount);
  }
}
