/*
 * Holds typed references to the views of the activity_order_complete_config layout and two
 * bindable variables: a click listener and an OrderDeliveryInputBean. The constructor receives
 * every view already resolved and stores each in a public final field, so callers reach views
 * directly instead of looking them up by id. Both variable setters are abstract, so a concrete
 * subclass decides how a new value reaches the views; the getters only return the backing fields.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * binding component is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.order.OrderDeliveryInputBean;
import com.zalterix.vehicle.view.KeyValueEditView;

public abstract class ActivityOrderCompleteConfigBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCarCommit;

  @NonNull
  public final ConstraintLayout clOtherFree;

  @NonNull
  public final ConstraintLayout clOvertimeKilometersFree;

  @NonNull
  public final ConstraintLayout clUseCarFree;

  @NonNull
  public final ConstraintLayout clUseCarInfo;

  @NonNull
  public final CardView cvBottom;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views constrain against, so
   * moving glLeft or glRight shifts every view attached to them.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references, so hiding
   * groupRemainingMileage hides that whole row at once rather than each view separately.
   */
  @NonNull
  public final Group groupRemainingMileage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRemainingMileageHint;

  @NonNull
  public final ImageView ivScreenPic;

  /**
   * This field and the eight after it hold KeyValueEditView instances, a project view type whose
   * behaviour lies outside this class; the binding only stores the references.
   */
  @NonNull
  public final KeyValueEditView kvChaiBuFee;

  @NonNull
  public final KeyValueEditView kvGuoLuQiaoFee;

  @NonNull
  public final KeyValueEditView kvOverMilFee;

  @NonNull
  public final KeyValueEditView kvOverTimeFee;

  @NonNull
  public final KeyValueEditView kvQiTaFee;

  @NonNull
  public final KeyValueEditView kvRanYouFee;

  @NonNull
  public final KeyValueEditView kvTingCheFee;

  @NonNull
  public final KeyValueEditView kvXiCheFee;

  @NonNull
  public final KeyValueEditView kvZhuSuFee;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineClAa;

  @NonNull
  public final View lineClAb;

  @NonNull
  public final View lineSplitA;

  @NonNull
  public final View lineSplitB;

  @NonNull
  public final View lineTotalCost;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * scrollView is a NestedScrollView, so nested scrolling inside it is coordinated with an
   * enclosing scrolling parent rather than competing with it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tlOrderDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDeliveryTimeKey;

  @NonNull
  public final AppCompatTextView tvDeliveryTimeValue;

  @NonNull
  public final AppCompatTextView tvDepartureTimeKey;

  @NonNull
  public final AppCompatTextView tvDepartureTimeValue;

  @NonNull
  public final AppCompatTextView tvEndMileageKey;

  @NonNull
  public final AppCompatTextView tvEndMileageValue;

  @NonNull
  public final AppCompatTextView tvExceedKilometersKey;

  @NonNull
  public final AppCompatTextView tvExceedKilometersUnit;

  @NonNull
  public final AppCompatTextView tvExceedKilometersValue;

  @NonNull
  public final AppCompatTextView tvOrderHint;

  @NonNull
  public final AppCompatTextView tvOrderMileageKey;

  @NonNull
  public final AppCompatTextView tvOrderMileageUnit;

  @NonNull
  public final AppCompatTextView tvOrderMileageValue;

  @NonNull
  public final AppCompatTextView tvOvertimeKilometersFreeHint;

  @NonNull
  public final AppCompatTextView tvOvertimeKilometersFreeKey;

  @NonNull
  public final AppCompatTextView tvOvertimeKilometersFreeUnit;

  @NonNull
  public final AppCompatTextView tvOvertimeKilometersFreeValue;

  @NonNull
  public final AppCompatTextView tvOvertimeLengthHint;

  @NonNull
  public final AppCompatTextView tvOvertimeLengthKey;

  @NonNull
  public final AppCompatTextView tvOvertimeLengthUnit;

  @NonNull
  public final AppCompatTextView tvOvertimeLengthValue;

  @NonNull
  public final AppCompatTextView tvRemainingMileageHint;

  @NonNull
  public final AppCompatTextView tvRemainingMileageKey;

  @NonNull
  public final AppCompatTextView tvRemainingMileageUnit;

  @NonNull
  public final AppCompatTextView tvRemainingMileageValue;

  @NonNull
  public final AppCompatTextView tvStartMileageKey;

  @NonNull
  public final AppCompatTextView tvStartMileageValue;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  @NonNull
  public final AppCompatTextView tvTotalCostKey;

  @NonNull
  public final AppCompatTextView tvTotalCostUnit;

  @NonNull
  public final AppCompatTextView tvTotalCostValue;

  @NonNull
  public final AppCompatTextView tvUseCarFreeHint;

  @NonNull
  public final AppCompatTextView tvUseCarFreeKey;

  @NonNull
  public final AppCompatTextView tvUseCarFreeUnit;

  @NonNull
  public final AppCompatTextView tvUseCarFreeValue;

  @NonNull
  public final AppCompatTextView tvUseCarSurroundingFeeKey;

  @NonNull
  public final AppCompatTextView tvUseCarSurroundingFeeUnit;

  @NonNull
  public final AppCompatTextView tvUseCarSurroundingFeeValue;

  @NonNull
  public final AppCompatTextView tvUseCarTimeKey;

  @NonNull
  public final AppCompatTextView tvUseCarTimeUnit;

  @NonNull
  public final AppCompatTextView tvUseCarTimeValue;

  @NonNull
  public final AppCompatTextView vUseCarTimeHint;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public OrderDeliveryInputBean mOrderDeliveryInput;

  /**
   * Receives the three base-class arguments followed by 74 views, in the same order as the field
   * declarations. Forty-three of those views share the AppCompatTextView type, so swapping two of
   * them, for example tvStartMileageValue and tvEndMileageValue, still compiles but makes each
   * field point at the wrong view.
   */
  public ActivityOrderCompleteConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCarCommit, ConstraintLayout clOtherFree,
      ConstraintLayout clOvertimeKilometersFree, ConstraintLayout clUseCarFree,
      ConstraintLayout clUseCarInfo, CardView cvBottom, Guideline glLeft, Guideline glRight,
      Group groupRemainingMileage, ImageView ivBack, AppCompatImageView ivRemainingMileageHint,
      ImageView ivScreenPic, KeyValueEditView kvChaiBuFee, KeyValueEditView kvGuoLuQiaoFee,
      KeyValueEditView kvOverMilFee, KeyValueEditView kvOverTimeFee, KeyValueEditView kvQiTaFee,
      KeyValueEditView kvRanYouFee, KeyValueEditView kvTingCheFee, KeyValueEditView kvXiCheFee,
      KeyValueEditView kvZhuSuFee, View line2, View lineClAa, View lineClAb, View lineSplitA,
      View lineSplitB, View lineTotalCost, RelativeLayout rlToolbar, NestedScrollView scrollView,
      View statusBarView, AppCompatTextView tlOrderDetail, TextView tvCancel,
      AppCompatTextView tvDeliveryTimeKey, AppCompatTextView tvDeliveryTimeValue,
      AppCompatTextView tvDepartureTimeKey, AppCompatTextView tvDepartureTimeValue,
      AppCompatTextView tvEndMileageKey, AppCompatTextView tvEndMileageValue,
      AppCompatTextView tvExceedKilometersKey, AppCompatTextView tvExceedKilometersUnit,
      AppCompatTextView tvExceedKilometersValue, AppCompatTextView tvOrderHint,
      AppCompatTextView tvOrderMileageKey, AppCompatTextView tvOrderMileageUnit,
      AppCompatTextView tvOrderMileageValue, AppCompatTextView tvOvertimeKilometersFreeHint,
      AppCompatTextView tvOvertimeKilometersFreeKey, AppCompatTextView tvOvertimeKilometersFreeUnit,
      AppCompatTextView tvOvertimeKilometersFreeValue, AppCompatTextView tvOvertimeLengthHint,
      AppCompatTextView tvOvertimeLengthKey, AppCompatTextView tvOvertimeLengthUnit,
      AppCompatTextView tvOvertimeLengthValue, AppCompatTextView tvRemainingMileageHint,
      AppCompatTextView tvRemainingMileageKey, AppCompatTextView tvRemainingMileageUnit,
      AppCompatTextView tvRemainingMileageValue, AppCompatTextView tvStartMileageKey,
      AppCompatTextView tvStartMileageValue, AppCompatTextView tvTitleOne,
      AppCompatTextView tvTotalCostKey, AppCompatTextView tvTotalCostUnit,
      AppCompatTextView tvTotalCostValue, AppCompatTextView tvUseCarFreeHint,
      AppCompatTextView tvUseCarFreeKey, AppCompatTextView tvUseCarFreeUnit,
      AppCompatTextView tvUseCarFreeValue, AppCompatTextView tvUseCarSurroundingFeeKey,
      AppCompatTextView tvUseCarSurroundingFeeUnit, AppCompatTextView tvUseCarSurroundingFeeValue,
      AppCompatTextView tvUseCarTimeKey, AppCompatTextView tvUseCarTimeUnit,
      AppCompatTextView tvUseCarTimeValue, AppCompatTextView vUseCarTimeHint) {
    // The base class must be set up first; _localFieldCount is the number of observable local
    // fields the base tracks for this binding, and _root is the layout's root view.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field; a field can only be
    // set here, so a binding instance never changes which view a field refers to.
    this.btnCarCommit = btnCarCommit;
    this.clOtherFree = clOtherFree;
    this.clOvertimeKilometersFree = clOvertimeKilometersFree;
    this.clUseCarFree = clUseCarFree;
    this.clUseCarInfo = clUseCarInfo;
    this.cvBottom = cvBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.groupRemainingMileage = groupRemainingMileage;
    this.ivBack = ivBack;
    this.ivRemainingMileageHint = ivRemainingMileageHint;
    this.ivScreenPic = ivScreenPic;
    this.kvChaiBuFee = kvChaiBuFee;
    this.kvGuoLuQiaoFee = kvGuoLuQiaoFee;
    this.kvOverMilFee = kvOverMilFee;
    this.kvOverTimeFee = kvOverTimeFee;
    this.kvQiTaFee = kvQiTaFee;
    this.kvRanYouFee = kvRanYouFee;
    this.kvTingCheFee = kvTingCheFee;
    this.kvXiCheFee = kvXiCheFee;
    this.kvZhuSuFee = kvZhuSuFee;
    this.line2 = line2;
    this.lineClAa = lineClAa;
    this.lineClAb = lineClAb;
    this.lineSplitA = lineSplitA;
    this.lineSplitB = lineSplitB;
    this.lineTotalCost = lineTotalCost;
    this.rlToolbar = rlToolbar;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.tlOrderDetail = tlOrderDetail;
    this.tvCancel = tvCancel;
    this.tvDeliveryTimeKey = tvDeliveryTimeKey;
    this.tvDeliveryTimeValue = tvDeliveryTimeValue;
    this.tvDepartureTimeKey = tvDepartureTimeKey;
    this.tvDepartureTimeValue = tvDepartureTimeValue;
    this.tvEndMileageKey = tvEndMileageKey;
    this.tvEndMileageValue = tvEndMileageValue;
    this.tvExceedKilometersKey = tvExceedKilometersKey;
    this.tvExceedKilometersUnit = tvExceedKilometersUnit;
    this.tvExceedKilometersValue = tvExceedKilometersValue;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderMileageKey = tvOrderMileageKey;
    this.tvOrderMileageUnit = tvOrderMileageUnit;
    this.tvOrderMileageValue = tvOrderMileageValue;
    this.tvOvertimeKilometersFreeHint = tvOvertimeKilometersFreeHint;
    this.tvOvertimeKilometersFreeKey = tvOvertimeKilometersFreeKey;
    this.tvOvertimeKilometersFreeUnit = tvOvertimeKilometersFreeUnit;
    this.tvOvertimeKilometersFreeValue = tvOvertimeKilometersFreeValue;
    this.tvOvertimeLengthHint = tvOvertimeLengthHint;
    this.tvOvertimeLengthKey = tvOvertimeLengthKey;
    this.tvOvertimeLengthUnit = tvOvertimeLengthUnit;
    this.tvOvertimeLengthValue = tvOvertimeLengthValue;
    this.tvRemainingMileageHint = tvRemainingMileageHint;
    this.tvRemainingMileageKey = tvRemainingMileageKey;
    this.tvRemainingMileageUnit = tvRemainingMileageUnit;
    this.tvRemainingMileageValue = tvRemainingMileageValue;
    this.tvStartMileageKey = tvStartMileageKey;
    this.tvStartMileageValue = tvStartMileageValue;
    this.tvTitleOne = tvTitleOne;
    this.tvTotalCostKey = tvTotalCostKey;
    this.tvTotalCostUnit = tvTotalCostUnit;
    this.tvTotalCostValue = tvTotalCostValue;
    this.tvUseCarFreeHint = tvUseCarFreeHint;
    this.tvUseCarFreeKey = tvUseCarFreeKey;
    this.tvUseCarFreeUnit = tvUseCarFreeUnit;
    this.tvUseCarFreeValue = tvUseCarFreeValue;
    this.tvUseCarSurroundingFeeKey = tvUseCarSurroundingFeeKey;
    this.tvUseCarSurroundingFeeUnit = tvUseCarSurroundingFeeUnit;
    this.tvUseCarSurroundingFeeValue = tvUseCarSurroundingFeeValue;
    this.tvUseCarTimeKey = tvUseCarTimeKey;
    this.tvUseCarTimeUnit = tvUseCarTimeUnit;
    this.tvUseCarTimeValue = tvUseCarTimeValue;
    this.vUseCarTimeHint = vUseCarTimeHint;
  }

  /**
   * Abstract, so the concrete binding chooses how and when the listener is applied to views;
   * nothing in this class writes mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the backing field as it stands, so the result reflects setClickListener only if the
   * implementation stores the value in mClickListener.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract for the same reason as setClickListener; the implementation decides which views read
   * the bean and when they are refreshed.
   */
  public abstract void setOrderDeliveryInput(@Nullable OrderDeliveryInputBean orderDeliveryInput);

  /**
   * Plain read of mOrderDeliveryInput with no copy, so changes made through the returned object
   * are visible to whatever else holds the same bean.
   */
  @Nullable
  public OrderDeliveryInputBean getOrderDeliveryInput() {
    return mOrderDeliveryInput;
  }

  /**
   * Shortest entry point for an activity that owns the whole layout: forwards with the default
   * component, which in turn inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityOrderCompleteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets LayoutInflater apply the root element's layout_* attributes; with
   * attachToRoot true the inflated hierarchy is also added to root as a child, so it must not be
   * added again by the caller.
   */
  @NonNull
  public static ActivityOrderCompleteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCompleteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCompleteConfigBinding>inflateInternal(inflater, R.layout.activity_order_complete_config, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the root element's layout_* attributes are not
   * applied by LayoutInflater and the returned root view is not added to any hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderCompleteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCompleteConfigBinding>inflateInternal(inflater, R.layout.activity_order_complete_config, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set by setContentView; it
   * creates a binding around existing views instead of inflating new ones.
   */
  public static ActivityOrderCompleteConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCompleteConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout id, so this cast
    // assumes the result belongs to activity_order_complete_config; a binding for another layout
    // would fail the cast with ClassCastException.
    return (ActivityOrderCompleteConfigBinding)bind(component, view, R.layout.activity_order_complete_config);
  }
}
