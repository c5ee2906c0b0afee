/*
 * Holds typed references to the views of the order list item layout, plus two bindable values: an
 * order type and an order's data. The static factories either inflate R.layout.item_order_list or
 * attach to a view that was already inflated. Each overload without a component argument forwards
 * to the one that takes a component, passing the library default, so every path ends in
 * inflateInternal or bind. The setters are abstract, so the subclass decides how a new value
 * reaches the views; the getters only return the stored fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDataBean;
import com.zalterix.vehicle.view.OrderTagTextView;

import app.lease.constant.LeaseOrderTypes;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowTag;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvApplyUnitName;

  @NonNull
  public final AppCompatTextView tvDrivingType;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvOrderStatusAc;

  @NonNull
  public final AppCompatTextView tvOrderTypeText;

  @NonNull
  public final AppCompatTextView tvPin;

  @NonNull
  public final OrderTagTextView tvShowExceptionTag;

  @NonNull
  public final OrderTagTextView tvSignTag;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final OrderTagTextView tvSupplementaryTag;

  @NonNull
  public final AppCompatTextView tvUseCarRange;

  /**
   * Holds the last value passed to setOrderType and is returned as is by getOrderType.
   */
  @Bindable
  public LeaseOrderTypes mOrderType;

  /**
   * Holds the last order passed to setOrderData; the concrete binding reads this field when it
   * next refreshes the views.
   */
  @Bindable
  public OrderDataBean mOrderData;

  /**
   * Receives each view already located in the inflated hierarchy and keeps it in a final field, so
   * callers reach views without searching the tree. _localFieldCount goes to the base class, which
   * sizes its observable-field listener storage from it.
   */
  public ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowTag, LinearLayoutCompat llTop, AppCompatTextView tvApplyTime,
      AppCompatTextView tvApplyUnitName, AppCompatTextView tvDrivingType,
      AppCompatTextView tvEndAddress, AppCompatTextView tvOrderStatusAc,
      AppCompatTextView tvOrderTypeText, AppCompatTextView tvPin,
      OrderTagTextView tvShowExceptionTag, OrderTagTextView tvSignTag,
      AppCompatTextView tvStartAddress, OrderTagTextView tvSupplementaryTag,
      AppCompatTextView tvUseCarRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
    this.llTop = llTop;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyUnitName = tvApplyUnitName;
    this.tvDrivingType = tvDrivingType;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderStatusAc = tvOrderStatusAc;
    this.tvOrderTypeText = tvOrderTypeText;
    this.tvPin = tvPin;
    this.tvShowExceptionTag = tvShowExceptionTag;
    this.tvSignTag = tvSignTag;
    this.tvStartAddress = tvStartAddress;
    this.tvSupplementaryTag = tvSupplementaryTag;
    this.tvUseCarRange = tvUseCarRange;
  }

  /**
   * Inflates with no parent, so the layout params declared on the layout root are not resolved
   * against any container.
   */
  @NonNull
  public static ItemOrderListBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemOrderListBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated; the view must be the root of
   * item_order_list, because the layout id passed to bind decides which binding class is created.
   */
  public static ItemOrderListBinding bindItem(@NonNull View view) {
    return bindItem(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bindItem(@NonNull View view, @Nullable Object component) {
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }

  /**
   * Abstract so the concrete binding chooses whether a new order type marks views dirty and
   * schedules a rebind.
   */
  public abstract void setOrderType(@Nullable LeaseOrderTypes orderType);

  @Nullable
  public LeaseOrderTypes getOrderType() {
    return mOrderType;
  }

  /**
   * Abstract for the same reason; the concrete binding schedules a refresh of every order-driven
   * view.
   */
  public abstract void setOrderData(@Nullable OrderDataBean orderData);

  @Nullable
  public OrderDataBean getOrderData() {
    return mOrderData;
  }
}
