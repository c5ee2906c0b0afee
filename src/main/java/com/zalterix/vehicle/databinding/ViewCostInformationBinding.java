/*
 * Declares the typed view handles and the single bindable DispatchCost variable of the
 * view_cost_information layout, leaving setDispatchCost to a concrete subclass. A subclass
 * constructor passes each view in the exact parameter order of the constructor, which stores them
 * in final fields under longer names (kvChaiBuFee becomes chaiBuFeeView, linTop becomes topLine).
 * Callers get an instance from the inflate overloads, which inflate the layout, or from the bind
 * overloads, which wrap an existing view. Every overload without a component argument falls back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.DispatchCost;
import com.zalterix.vehicle.view.KeyValueEditView;
import com.zalterix.vehicle.view.UnitTextView;

/**
 * Every view field is final and set once in the constructor; only mDispatchCost changes
 * afterwards.
 */
public abstract class ViewCostInformationBinding extends ViewDataBinding {

  @Bindable
  public DispatchCost mDispatchCost;

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setDispatchCost(@Nullable DispatchCost dispatchCost);

  /**
   * Returns the field as it is, so it reads null before any set call.
   */
  @Nullable
  public DispatchCost getDispatchCost() {
    return mDispatchCost;
  }

  /**
   * Five ConstraintLayout sections follow, named from the constructor's cl-prefixed parameters.
   */
  @NonNull
  public final ConstraintLayout discountFeeLayout;

  @NonNull
  public final ConstraintLayout otherFreeLayout;

  @NonNull
  public final ConstraintLayout overtimeKilometersFreeLayout;

  @NonNull
  public final ConstraintLayout payInfoLayout;

  @NonNull
  public final ConstraintLayout useCarFreeLayout;

  /**
   * KeyValueEditView handles: each field name drops the kv prefix of its parameter and adds View.
   */
  @NonNull
  public final KeyValueEditView chaiBuFeeView;

  @NonNull
  public final KeyValueEditView chaoGongLiFeeView;

  @NonNull
  public final KeyValueEditView chaoShiFeeView;

  @NonNull
  public final KeyValueEditView exceedKilometersValueView;

  @NonNull
  public final KeyValueEditView guoLuQiaoFeeView;

  @NonNull
  public final KeyValueEditView overtimeKilometersFreeValueView;

  @NonNull
  public final KeyValueEditView overtimeTimeView;

  @NonNull
  public final KeyValueEditView qiTaFeeView;

  @NonNull
  public final KeyValueEditView ranYouFeeView;

  @NonNull
  public final KeyValueEditView tingCheFeeView;

  @NonNull
  public final KeyValueEditView xiCheFeeView;

  @NonNull
  public final KeyValueEditView zhuSuFeeView;

  /**
   * Plain View fields built from parameters linTop and lineClAa through lineHeader; topLine comes
   * from linTop, not from a line-prefixed name.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View clAaLine;

  @NonNull
  public final View clAbLine;

  @NonNull
  public final View discountFeeLine;

  @NonNull
  public final View headerLine;

  @NonNull
  public final LinearLayoutCompat totalFeeLayout;

  @NonNull
  public final AppCompatTextView baseFeeChangeStateText;

  @NonNull
  public final AppCompatTextView changeBaseFeeReasonText;

  @NonNull
  public final AppCompatTextView discountFeeKeyText;

  @NonNull
  public final AppCompatTextView discountReasonKeyText;

  @NonNull
  public final AppCompatTextView discountReasonValueText;

  @NonNull
  public final AppCompatTextView keyTotalFreeText;

  /**
   * Typed as a plain TextView, unlike its AppCompatTextView neighbours, so the constructor accepts
   * any TextView here.
   */
  @NonNull
  public final TextView noPayStatusText;

  @NonNull
  public final AppCompatTextView oldBaseFeeText;

  /**
   * A UnitTextView, as is totalCostText; both come from the tv-prefixed parameters tvOtherFree and
   * tvTotalCost.
   */
  @NonNull
  public final UnitTextView otherFreeText;

  @NonNull
  public final AppCompatTextView overtimeKilometersFreeHintText;

  @NonNull
  public final AppCompatTextView overtimeLengthHintText;

  @NonNull
  public final AppCompatTextView payWayKeyText;

  @NonNull
  public final AppCompatTextView payWayValueText;

  @NonNull
  public final AppCompatTextView paymentOrderNoKeyText;

  /**
   * An editable AppCompatEditText even though its name ends in Text, like the display fields
   * around it.
   */
  @NonNull
  public final AppCompatEditText paymentOrderNoValueText;

  @NonNull
  public final AppCompatTextView stayCheckInText;

  @NonNull
  public final UnitTextView totalCostText;

  @NonNull
  public final AppCompatTextView useCarFreeHintText;

  @NonNull
  public final AppCompatTextView useCarFreeKeyText;

  @NonNull
  public final AppCompatTextView useCarFreeUnitText;

  @NonNull
  public final AppCompatTextView useCarFreeValueText;

  @NonNull
  public final AppCompatTextView useCarSurroundingFeeKeyText;

  @NonNull
  public final AppCompatTextView useCarSurroundingFeeUnitText;

  @NonNull
  public final AppCompatTextView useCarSurroundingFeeValueText;

  /**
   * Parameter order is the contract with subclasses. Several neighbouring parameters share a type,
   * so passing two of them swapped still compiles and stores each view in the other's field.
   */
  public ViewCostInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDiscountFee,
      ConstraintLayout clOtherFree, ConstraintLayout clOvertimeKilometersFree,
      ConstraintLayout clPayInfo, ConstraintLayout clUseCarFree, KeyValueEditView kvChaiBuFee,
      KeyValueEditView kvChaoGongLiFee, KeyValueEditView kvChaoShiFee,
      KeyValueEditView kvExceedKilometersValue, KeyValueEditView kvGuoLuQiaoFee,
      KeyValueEditView kvOvertimeKilometersFreeValue, KeyValueEditView kvOvertimeTime,
      KeyValueEditView kvQiTaFee, KeyValueEditView kvRanYouFee, KeyValueEditView kvTingCheFee,
      KeyValueEditView kvXiCheFee, KeyValueEditView kvZhuSuFee, View linTop, View lineClAa,
      View lineClAb, View lineDiscountFee, View lineHeader, LinearLayoutCompat llTotalFee,
      AppCompatTextView tvBaseFeeChangeState, AppCompatTextView tvChangeBaseFeeReason,
      AppCompatTextView tvDiscountFeeKey, AppCompatTextView tvDiscountReasonKey,
      AppCompatTextView tvDiscountReasonValue, AppCompatTextView tvKeyTotalFree,
      TextView tvNoPayStatus, AppCompatTextView tvOldBaseFee, UnitTextView tvOtherFree,
      AppCompatTextView tvOvertimeKilometersFreeHint, AppCompatTextView tvOvertimeLengthHint,
      AppCompatTextView tvPayWayKey, AppCompatTextView tvPayWayValue,
      AppCompatTextView tvPaymentOrderNoKey, AppCompatEditText tvPaymentOrderNoValue,
      AppCompatTextView tvStayCheckIn, UnitTextView tvTotalCost,
      AppCompatTextView tvUseCarFreeHint, AppCompatTextView tvUseCarFreeKey,
      AppCompatTextView tvUseCarFreeUnit, AppCompatTextView tvUseCarFreeValue,
      AppCompatTextView tvUseCarSurroundingFeeKey, AppCompatTextView tvUseCarSurroundingFeeUnit,
      AppCompatTextView tvUseCarSurroundingFeeValue) {
    // Passes the local field count straight to ViewDataBinding; the assignments below only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountFeeLayout = clDiscountFee;
    this.otherFreeLayout = clOtherFree;
    this.overtimeKilometersFreeLayout = clOvertimeKilometersFree;
    this.payInfoLayout = clPayInfo;
    this.useCarFreeLayout = clUseCarFree;
    this.chaiBuFeeView = kvChaiBuFee;
    this.chaoGongLiFeeView = kvChaoGongLiFee;
    this.chaoShiFeeView = kvChaoShiFee;
    this.exceedKilometersValueView = kvExceedKilometersValue;
    this.guoLuQiaoFeeView = kvGuoLuQiaoFee;
    this.overtimeKilometersFreeValueView = kvOvertimeKilometersFreeValue;
    this.overtimeTimeView = kvOvertimeTime;
    this.qiTaFeeView = kvQiTaFee;
    this.ranYouFeeView = kvRanYouFee;
    this.tingCheFeeView = kvTingCheFee;
    this.xiCheFeeView = kvXiCheFee;
    this.zhuSuFeeView = kvZhuSuFee;
    this.topLine = linTop;
    this.clAaLine = lineClAa;
    this.clAbLine = lineClAb;
    this.discountFeeLine = lineDiscountFee;
    this.headerLine = lineHeader;
    this.totalFeeLayout = llTotalFee;
    this.baseFeeChangeStateText = tvBaseFeeChangeState;
    this.changeBaseFeeReasonText = tvChangeBaseFeeReason;
    this.discountFeeKeyText = tvDiscountFeeKey;
    this.discountReasonKeyText = tvDiscountReasonKey;
    this.discountReasonValueText = tvDiscountReasonValue;
    this.keyTotalFreeText = tvKeyTotalFree;
    this.noPayStatusText = tvNoPayStatus;
    this.oldBaseFeeText = tvOldBaseFee;
    this.otherFreeText = tvOtherFree;
    this.overtimeKilometersFreeHintText = tvOvertimeKilometersFreeHint;
    this.overtimeLengthHintText = tvOvertimeLengthHint;
    this.payWayKeyText = tvPayWayKey;
    this.payWayValueText = tvPayWayValue;
    this.paymentOrderNoKeyText = tvPaymentOrderNoKey;
    this.paymentOrderNoValueText = tvPaymentOrderNoValue;
    this.stayCheckInText = tvStayCheckIn;
    this.totalCostText = tvTotalCost;
    this.useCarFreeHintText = tvUseCarFreeHint;
    this.useCarFreeKeyText = tvUseCarFreeKey;
    this.useCarFreeUnitText = tvUseCarFreeUnit;
    this.useCarFreeValueText = tvUseCarFreeValue;
    this.useCarSurroundingFeeKeyText = tvUseCarSurroundingFeeKey;
    this.useCarSurroundingFeeUnitText = tvUseCarSurroundingFeeUnit;
    this.useCarSurroundingFeeValueText = tvUseCarSurroundingFeeValue;
  }

  /**
   * Inflates with the default component and no parent, delegating to the overload that takes only
   * a component.
   */
  @NonNull
  public static ViewCostInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null or attachToRoot is false, the returned binding's root view is not added to
   * root; with a non-null root, its layout parameters still come from that parent.
   */
  @NonNull
  public static ViewCostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, typed as Object, reaches inflateInternal unchanged together with
   * R.layout.view_cost_information, which fixes the layout this binding accepts.
   */
  @NonNull
  @Deprecated
  public static ViewCostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_cost_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the inflated view has no parent, and LayoutInflater
    // does not apply layout parameters from the XML root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_cost_information, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ViewCostInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCostInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because ViewDataBinding.bind returns a general binding; the layout id
    // tells it which binding to create for the view.
    return (ViewCostInformationBinding) ViewDataBinding.bind(component, view, R.layout.view_cost_information);
  }
}
