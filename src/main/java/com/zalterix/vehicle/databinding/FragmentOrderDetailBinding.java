/*
 * Holds typed references to the views of the order detail layout and three bindable variables: an
 * order details bean, a click listener and a view model. The constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, then stores each view
 * reference once; a subclass supplies the setters that record a variable and schedule a rebind.
 * The static inflate and bind overloads all resolve to the same layout resource, and those taking
 * no component fill in DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel;
import com.zalterix.vehicle.ui.order.customview.CostInformationView;
import com.zalterix.vehicle.ui.order.customview.OrderBaseInfoView;
import com.zalterix.vehicle.ui.order.customview.OrderButtonView;
import com.zalterix.vehicle.ui.order.customview.OrderCarListView;
import com.zalterix.vehicle.ui.order.customview.OrderChangeInfoView;
import com.zalterix.vehicle.ui.order.customview.OrderEvaluationInfoView;
import com.zalterix.vehicle.ui.order.customview.OrderPersonnelInfoView;
import com.zalterix.vehicle.ui.order.customview.OrderVehicleInfoView;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.OrderSignView;
import com.zalterix.vehicle.view.OrderTagTextView;
import com.zalterix.vehicle.view.TextZoomTabLayout;
import com.zalterix.vehicle.view.form.KeyValueFormView;

/**
 * Abstract, so every instance is a subclass that implements the three setters; callers hold this
 * type and reach views through the public final fields, which are assigned exactly once in the
 * constructor.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final OrderBaseInfoView baseInfoView;

  @NonNull
  public final OrderCarListView carListView;

  @NonNull
  public final ConstraintLayout clOrderFlow;

  @NonNull
  public final ConstraintLayout clSatisfactionRoot;

  @NonNull
  public final CostInformationView costInfoView;

  @NonNull
  public final AppCompatEditText etApprovalComments;

  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSatisfactionIcon;

  @NonNull
  public final ImageView ivScreenPic;

  @NonNull
  public final KeyValueFormView kvfDriverInfo;

  @NonNull
  public final KeyValueFormView kvfServiceCompanyInfo;

  @NonNull
  public final View line;

  @NonNull
  public final View lineOrderEvaluationInfo;

  @NonNull
  public final View lineSlA;

  @NonNull
  public final LinearLayout llApprovalComments;

  /**
   * Typed as plain View, so container-specific methods need a cast even though the name suggests a
   * linear layout.
   */
  @NonNull
  public final View llMoreInfo;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final OrderButtonView orderBtn;

  @NonNull
  public final OrderChangeInfoView orderChangeInfoView;

  @NonNull
  public final OrderEvaluationInfoView orderEvaluationInfoView;

  @NonNull
  public final OrderSignView orderSignView;

  @NonNull
  public final OrderPersonnelInfoView personnelInfoView;

  @NonNull
  public final LinearLayoutCompat rlRootView;

  @NonNull
  public final RelativeLayout rlSatisfaction;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextZoomTabLayout tlOrderDetail;

  @NonNull
  public final AppCompatTextView tvApprovalComments;

  @NonNull
  public final OrderTagTextView tvExceptionTag;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final BoldTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderSumbitTime;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvOrderTypeLine;

  @NonNull
  public final AppCompatTextView tvOrderUnit;

  @NonNull
  public final AppCompatTextView tvOrderUnitLine;

  @NonNull
  public final AppCompatTextView tvSatisfactionText;

  @NonNull
  public final OrderTagTextView tvSupplementaryTag;

  @NonNull
  public final AppCompatTextView tvTimerValue;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvViewSatisfactionInfo;

  @NonNull
  public final AppCompatTextView tvXcmyd;

  @NonNull
  public final OrderVehicleInfoView vehicleInfoView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public OrderDetailsBean mOrderDetails;

  @Bindable
  public OrderDetailsViewModel mViewModel;

  /**
   * Every view arrives as a separate positional argument, so the argument order must match the
   * order in which the subclass reads its bindings array; a mismatch would fail in the subclass's
   * casts or store the wrong view in a field.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderBaseInfoView baseInfoView, OrderCarListView carListView,
      ConstraintLayout clOrderFlow, ConstraintLayout clSatisfactionRoot,
      CostInformationView costInfoView, AppCompatEditText etApprovalComments,
      FragmentContainerView fcvContainer, AppCompatImageView ivBack, AppCompatImageView ivRight,
      AppCompatImageView ivSatisfactionIcon, ImageView ivScreenPic, KeyValueFormView kvfDriverInfo,
      KeyValueFormView kvfServiceCompanyInfo, View line, View lineOrderEvaluationInfo,
      View lineSlA, LinearLayout llApprovalComments, View llMoreInfo, LinearLayoutCompat llTitle,
      OrderButtonView orderBtn, OrderChangeInfoView orderChangeInfoView,
      OrderEvaluationInfoView orderEvaluationInfoView, OrderSignView orderSignView,
      OrderPersonnelInfoView personnelInfoView, LinearLayoutCompat rlRootView,
      RelativeLayout rlSatisfaction, NestedScrollView scrollView, TextZoomTabLayout tlOrderDetail,
      AppCompatTextView tvApprovalComments, OrderTagTextView tvExceptionTag,
      AppCompatTextView tvOrderContent, BoldTextView tvOrderStatus,
      AppCompatTextView tvOrderSumbitTime, AppCompatTextView tvOrderType,
      AppCompatTextView tvOrderTypeLine, AppCompatTextView tvOrderUnit,
      AppCompatTextView tvOrderUnitLine, AppCompatTextView tvSatisfactionText,
      OrderTagTextView tvSupplementaryTag, AppCompatTextView tvTimerValue,
      AppCompatTextView tvUserName, AppCompatTextView tvViewSatisfactionInfo,
      AppCompatTextView tvXcmyd, OrderVehicleInfoView vehicleInfoView) {
    // Must run first because the superclass records the root view and the component and sizes its
    // observed-field table from _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoView = baseInfoView;
    this.carListView = carListView;
    this.clOrderFlow = clOrderFlow;
    this.clSatisfactionRoot = clSatisfactionRoot;
    this.costInfoView = costInfoView;
    this.etApprovalComments = etApprovalComments;
    this.fcvContainer = fcvContainer;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivSatisfactionIcon = ivSatisfactionIcon;
    this.ivScreenPic = ivScreenPic;
    this.kvfDriverInfo = kvfDriverInfo;
    this.kvfServiceCompanyInfo = kvfServiceCompanyInfo;
    this.line = line;
    this.lineOrderEvaluationInfo = lineOrderEvaluationInfo;
    this.lineSlA = lineSlA;
    this.llApprovalComments = llApprovalComments;
    this.llMoreInfo = llMoreInfo;
    this.llTitle = llTitle;
    this.orderBtn = orderBtn;
    this.orderChangeInfoView = orderChangeInfoView;
    this.orderEvaluationInfoView = orderEvaluationInfoView;
    this.orderSignView = orderSignView;
    this.personnelInfoView = personnelInfoView;
    this.rlRootView = rlRootView;
    this.rlSatisfaction = rlSatisfaction;
    this.scrollView = scrollView;
    this.tlOrderDetail = tlOrderDetail;
    this.tvApprovalComments = tvApprovalComments;
    this.tvExceptionTag = tvExceptionTag;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderSumbitTime = tvOrderSumbitTime;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeLine = tvOrderTypeLine;
    this.tvOrderUnit = tvOrderUnit;
    this.tvOrderUnitLine = tvOrderUnitLine;
    this.tvSatisfactionText = tvSatisfactionText;
    this.tvSupplementaryTag = tvSupplementaryTag;
    this.tvTimerValue = tvTimerValue;
    this.tvUserName = tvUserName;
    this.tvViewSatisfactionInfo = tvViewSatisfactionInfo;
    this.tvXcmyd = tvXcmyd;
    this.vehicleInfoView = vehicleInfoView;
  }

  /**
   * Abstract so the subclass decides which dirty bits a new listener sets; the getter below
   * returns only what that setter last stored, or null before any call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass implementation is expected to store the bean and trigger a rebind, so views
   * reflect it only after the next binding pass, not at the moment of the call.
   */
  public abstract void setOrderDetails(@Nullable OrderDetailsBean orderDetails);

  @Nullable
  public OrderDetailsBean getOrderDetails() {
    return mOrderDetails;
  }

  /**
   * Declared here with a getter so callers can pass a view model through the abstract type without
   * knowing the subclass.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortest overload: chains to the two-argument form with the default component, giving a
   * binding whose root has no parent and no layout params from one.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but supplies the default component, so callers needing a
    // parent for layout params use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with it false, root only
    // provides layout params, and a null root means the layout gets none.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach mean the returned root view is detached; the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree that was already inflated from this layout, rather than inflating
   * a new one.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general binding type, so the cast narrows it to this layout's
    // binding class.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
