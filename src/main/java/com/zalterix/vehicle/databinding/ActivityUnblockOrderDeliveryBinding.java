/*
 * Declares the typed view holder for the activity_unblock_order_delivery layout. It keeps one
 * final field per view with an id, each set once in the constructor, plus four bindable variables:
 * order details, click listener, view model and adapter. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view that already exists. Every
 * overload ends in ViewDataBinding with the same layout id, using the default component when none
 * is given. The variable setters are abstract, so a concrete subclass stores each variable and
 * refreshes the views, while the getters only read the m-prefixed fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.unblocked.UnblockOrderDeliveryViewModel;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.EditTextAndUnit;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.UnitTextView;

public abstract class ActivityUnblockOrderDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final Flow flowRejectInformation;

  @NonNull
  public final Flow flowSupplementaryFees;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * The lin…, line… and lineSplit… fields are typed as plain View, so only View methods such as
   * setVisibility are reachable without a cast.
   */
  @NonNull
  public final View lin4;

  @NonNull
  public final View lin5;

  @NonNull
  public final View lin6;

  @NonNull
  public final View lin7;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  @NonNull
  public final View line7;

  @NonNull
  public final View lineSplitA;

  @NonNull
  public final View lineSplitB;

  @NonNull
  public final LinearLayoutCompat llFee;

  @NonNull
  public final LinearLayoutCompat llOrderFree;

  @NonNull
  public final LinearLayoutCompat llSupplementaryFree;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Each …Key label below is paired with a …Value view of the same prefix. The value views differ
   * in type (ClearEditText, EditTextAndUnit, UnitTextView, TextView, AppCompatTextView), so code
   * that reads or fills a row must use that row's own type.
   */
  @NonNull
  public final AppCompatTextView tvAddressOrPhoneKey;

  /**
   * This class holds no code that copies text typed into the ClearEditText fields back into a
   * bindable variable, so entered text has to be read from the field itself.
   */
  @NonNull
  public final ClearEditText tvAddressOrPhoneValue;

  @NonNull
  public final AppCompatTextView tvBankAndAccountNumberKey;

  @NonNull
  public final ClearEditText tvBankAndAccountNumberValue;

  @NonNull
  public final AppCompatTextView tvBillingInformation;

  @NonNull
  public final AppCompatTextView tvBillingNameKey;

  @NonNull
  public final ClearEditText tvBillingNameValue;

  @NonNull
  public final AppCompatTextView tvCarTimeKey;

  @NonNull
  public final TextView tvCarTimeValue;

  @NonNull
  public final AppCompatTextView tvChaiBuKey;

  /**
   * EditTextAndUnit is the type of nine value fields: tvChaiBuValue, tvDepartureTimeValue,
   * tvEndMileageValue, tvGuoLuValue, tvOtherValue, tvParkingFeeValue, tvRanYouValue, tvXiCheValue
   * and tvZhuSuValue.
   */
  @NonNull
  public final EditTextAndUnit tvChaiBuValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDeliveryTimeKey;

  @NonNull
  public final AppCompatTextView tvDeliveryTimeValue;

  @NonNull
  public final AppCompatTextView tvDepartureTimeKey;

  @NonNull
  public final EditTextAndUnit tvDepartureTimeValue;

  @NonNull
  public final AppCompatTextView tvEndMileageKey;

  @NonNull
  public final EditTextAndUnit tvEndMileageValue;

  @NonNull
  public final AppCompatTextView tvExpenseInformation;

  @NonNull
  public final UnitTextView tvFee;

  @NonNull
  public final AppCompatTextView tvGuoLuKey;

  @NonNull
  public final EditTextAndUnit tvGuoLuValue;

  @NonNull
  public final AppCompatTextView tvOtherKey;

  @NonNull
  public final EditTextAndUnit tvOtherValue;

  @NonNull
  public final AppCompatTextView tvParkingFeeKey;

  @NonNull
  public final EditTextAndUnit tvParkingFeeValue;

  @NonNull
  public final AppCompatTextView tvRanYouKey;

  @NonNull
  public final EditTextAndUnit tvRanYouValue;

  @NonNull
  public final TextView tvRejectContent;

  @NonNull
  public final TextView tvRejectInformation;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvStartMileageKey;

  /**
   * tvStartMileageValue is a UnitTextView, while tvEndMileageValue is an EditTextAndUnit, so code
   * that reads both mileages has to handle two different types.
   */
  @NonNull
  public final UnitTextView tvStartMileageValue;

  @NonNull
  public final TextView tvSupplementaryFees;

  @NonNull
  public final AppCompatTextView tvTaxpayerIdentificationNumberKey;

  @NonNull
  public final ClearEditText tvTaxpayerIdentificationNumberValue;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  @NonNull
  public final TextView tvTotalFeeKey;

  @NonNull
  public final AppCompatTextView tvTotalFree;

  @NonNull
  public final AppCompatTextView tvTotalSF;

  @NonNull
  public final AppCompatTextView tvXiCheKey;

  @NonNull
  public final EditTextAndUnit tvXiCheValue;

  @NonNull
  public final AppCompatTextView tvZhuSuKey;

  @NonNull
  public final EditTextAndUnit tvZhuSuValue;

  /**
   * Assigning this public field directly runs no setter, so that write by itself requests no
   * rebind; go through setOrderDetails when the views must follow the value.
   */
  @Bindable
  public OrderDetailsBean mOrderDetails;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * mViewModel holds null until something assigns it, and getViewModel returns it unchanged, so
   * callers must handle null before a view model is set.
   */
  @Bindable
  public UnblockOrderDeliveryViewModel mViewModel;

  @Bindable
  public BaseBindAdapter mAdapter;

  /**
   * Takes the binding component, the root view, the number of observable slots and every view in
   * field order, then stores each reference. The parameter nestedScrollView2 is stored in the
   * field nestedScrollView.
   */
  public ActivityUnblockOrderDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, ConstraintLayout clBottom,
      EditText etRemark, Flow flowRejectInformation, Flow flowSupplementaryFees, Guideline glLeft,
      Guideline glRight, View lin4, View lin5, View lin6, View lin7, View line, View line0,
      View line7, View lineSplitA, View lineSplitB, LinearLayoutCompat llFee,
      LinearLayoutCompat llOrderFree, LinearLayoutCompat llSupplementaryFree,
      NestedScrollView nestedScrollView2, ToolbarLayout toolbar, AppCompatTextView tvAddressOrPhoneKey,
      ClearEditText tvAddressOrPhoneValue, AppCompatTextView tvBankAndAccountNumberKey,
      ClearEditText tvBankAndAccountNumberValue, AppCompatTextView tvBillingInformation,
      AppCompatTextView tvBillingNameKey, ClearEditText tvBillingNameValue,
      AppCompatTextView tvCarTimeKey, TextView tvCarTimeValue, AppCompatTextView tvChaiBuKey,
      EditTextAndUnit tvChaiBuValue, TextView tvDate, AppCompatTextView tvDeliveryTimeKey,
      AppCompatTextView tvDeliveryTimeValue, AppCompatTextView tvDepartureTimeKey,
      EditTextAndUnit tvDepartureTimeValue, AppCompatTextView tvEndMileageKey,
      EditTextAndUnit tvEndMileageValue, AppCompatTextView tvExpenseInformation, UnitTextView tvFee,
      AppCompatTextView tvGuoLuKey, EditTextAndUnit tvGuoLuValue, AppCompatTextView tvOtherKey,
      EditTextAndUnit tvOtherValue, AppCompatTextView tvParkingFeeKey,
      EditTextAndUnit tvParkingFeeValue, AppCompatTextView tvRanYouKey,
      EditTextAndUnit tvRanYouValue, TextView tvRejectContent, TextView tvRejectInformation,
      AppCompatTextView tvRemark, AppCompatTextView tvStartMileageKey,
      UnitTextView tvStartMileageValue, TextView tvSupplementaryFees,
      AppCompatTextView tvTaxpayerIdentificationNumberKey,
      ClearEditText tvTaxpayerIdentificationNumberValue, AppCompatTextView tvTitleOne,
      TextView tvTotalFeeKey, AppCompatTextView tvTotalFree, AppCompatTextView tvTotalSF,
      AppCompatTextView tvXiCheKey, EditTextAndUnit tvXiCheValue, AppCompatTextView tvZhuSuKey,
      EditTextAndUnit tvZhuSuValue) {
    // ViewDataBinding has to be set up first with the component, root and local field count,
    // because it sizes its observer slots from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.etRemark = etRemark;
    this.flowRejectInformation = flowRejectInformation;
    this.flowSupplementaryFees = flowSupplementaryFees;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.line = line;
    this.line0 = line0;
    this.line7 = line7;
    this.lineSplitA = lineSplitA;
    this.lineSplitB = lineSplitB;
    this.llFee = llFee;
    this.llOrderFree = llOrderFree;
    this.llSupplementaryFree = llSupplementaryFree;
    this.nestedScrollView = nestedScrollView2;
    this.toolbar = toolbar;
    this.tvAddressOrPhoneKey = tvAddressOrPhoneKey;
    this.tvAddressOrPhoneValue = tvAddressOrPhoneValue;
    this.tvBankAndAccountNumberKey = tvBankAndAccountNumberKey;
    this.tvBankAndAccountNumberValue = tvBankAndAccountNumberValue;
    this.tvBillingInformation = tvBillingInformation;
    this.tvBillingNameKey = tvBillingNameKey;
    this.tvBillingNameValue = tvBillingNameValue;
    this.tvCarTimeKey = tvCarTimeKey;
    this.tvCarTimeValue = tvCarTimeValue;
    this.tvChaiBuKey = tvChaiBuKey;
    this.tvChaiBuValue = tvChaiBuValue;
    this.tvDate = tvDate;
    this.tvDeliveryTimeKey = tvDeliveryTimeKey;
    this.tvDeliveryTimeValue = tvDeliveryTimeValue;
    this.tvDepartureTimeKey = tvDepartureTimeKey;
    this.tvDepartureTimeValue = tvDepartureTimeValue;
    this.tvEndMileageKey = tvEndMileageKey;
    this.tvEndMileageValue = tvEndMileageValue;
    this.tvExpenseInformation = tvExpenseInformation;
    this.tvFee = tvFee;
    this.tvGuoLuKey = tvGuoLuKey;
    this.tvGuoLuValue = tvGuoLuValue;
    this.tvOtherKey = tvOtherKey;
    this.tvOtherValue = tvOtherValue;
    this.tvParkingFeeKey = tvParkingFeeKey;
    this.tvParkingFeeValue = tvParkingFeeValue;
    this.tvRanYouKey = tvRanYouKey;
    this.tvRanYouValue = tvRanYouValue;
    this.tvRejectContent = tvRejectContent;
    this.tvRejectInformation = tvRejectInformation;
    this.tvRemark = tvRemark;
    this.tvStartMileageKey = tvStartMileageKey;
    this.tvStartMileageValue = tvStartMileageValue;
    this.tvSupplementaryFees = tvSupplementaryFees;
    this.tvTaxpayerIdentificationNumberKey = tvTaxpayerIdentificationNumberKey;
    this.tvTaxpayerIdentificationNumberValue = tvTaxpayerIdentificationNumberValue;
    this.tvTitleOne = tvTitleOne;
    this.tvTotalFeeKey = tvTotalFeeKey;
    this.tvTotalFree = tvTotalFree;
    this.tvTotalSF = tvTotalSF;
    this.tvXiCheKey = tvXiCheKey;
    this.tvXiCheValue = tvXiCheValue;
    this.tvZhuSuKey = tvZhuSuKey;
    this.tvZhuSuValue = tvZhuSuValue;
  }

  /**
   * This setter is abstract, so the concrete subclass decides how the value is stored and whether
   * the views refresh; getOrderDetails does no work of its own and only returns mOrderDetails.
   */
  public abstract void setOrderDetails(@Nullable OrderDetailsBean orderDetails);

  @Nullable
  public OrderDetailsBean getOrderDetails() {
    return mOrderDetails;
  }

  /**
   * This sets a bindable variable named onClickListener. It is not View.setOnClickListener on any
   * view, and since it is abstract, declaring it here attaches no listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable UnblockOrderDeliveryViewModel viewModel);

  @Nullable
  public UnblockOrderDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  /**
   * Returns mAdapter as stored, with no copy and no null check.
   */
  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The shortest overload passes the default component to the two-argument form, which inflates
   * with no parent and attachToRoot false. The returned root therefore has no parent and gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityUnblockOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form inside a parent: root supplies the layout params for the inflated root, and
   * attachToRoot true also adds the root to it. When root is null, attachToRoot has no effect.
   */
  @NonNull
  public static ActivityUnblockOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnblockOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below. Each passes the same layout id to
    // inflateInternal, which inflates that layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityUnblockOrderDeliveryBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_unblock_order_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnblockOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnblockOrderDeliveryBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_unblock_order_delivery, null, false, component);
  }

  /**
   * bind wraps a view already inflated from activity_unblock_order_delivery; both the lookup by
   * layout id and the cast assume that layout.
   */
  public static ActivityUnblockOrderDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnblockOrderDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for the layout id to this class.
    return (ActivityUnblockOrderDeliveryBinding)bind(component, view, com.zalterix.vehicle.R.layout.activity_unblock_order_delivery);
  }
}
