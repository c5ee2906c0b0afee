/*
 * Declares the typed holder for the order info item, with final fields for fourteen views of
 * R.layout.item_vehicle_order_info and the bindable OrderVehicleCodeBean. Instances come from the
 * static inflate and bind factories. Each ends in inflateInternal or the inherited bind with that
 * layout id, and DataBindingUtil's default component is filled in when the caller gives none. A
 * subclass implements setOrderVehicleCode, which controls how the bean reaches the views.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean;
import com.zalterix.vehicle.view.BoldTextView;

public abstract class ItemVehicleOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverMobileText;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final BoldTextView orderTitleText;

  @NonNull
  public final TextView orderDetailText1;

  @NonNull
  public final TextView orderDetailText2;

  @NonNull
  public final TextView orderDetailText3;

  @NonNull
  public final TextView orderDetailText4;

  @NonNull
  public final TextView orderDetailText5;

  @NonNull
  public final TextView orderDetailText6;

  @NonNull
  public final TextView orderDetailText7;

  @NonNull
  public final TextView orderDetailText8;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView oilText;

  /**
   * Holds the bean last passed to setOrderVehicleCode. It is null until set, and
   * getOrderVehicleCode returns it as is.
   */
  @Bindable
  public OrderVehicleCodeBean mOrderVehicleCode;

  /**
   * Thirteen of the view arguments are declared as TextView, so a wrong order would compile yet
   * bind the wrong view. The order must match the subclass call.
   */
  public ItemVehicleOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverMobileText, TextView driverNameText, TextView orderNumText,
      BoldTextView orderTitleText, TextView orderDetailText1, TextView orderDetailText2,
      TextView orderDetailText3, TextView orderDetailText4, TextView orderDetailText5,
      TextView orderDetailText6, TextView orderDetailText7, TextView orderDetailText8,
      TextView mailText, TextView oilText) {
    // Passes the local field count through to ViewDataBinding, which sizes its observable tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.driverMobileText = driverMobileText;
    this.driverNameText = driverNameText;
    this.orderNumText = orderNumText;
    this.orderTitleText = orderTitleText;
    this.orderDetailText1 = orderDetailText1;
    this.orderDetailText2 = orderDetailText2;
    this.orderDetailText3 = orderDetailText3;
    this.orderDetailText4 = orderDetailText4;
    this.orderDetailText5 = orderDetailText5;
    this.orderDetailText6 = orderDetailText6;
    this.orderDetailText7 = orderDetailText7;
    this.orderDetailText8 = orderDetailText8;
    this.mailText = mailText;
    this.oilText = oilText;
  }

  /**
   * Abstract, so the subclass decides how the bean is stored and when a rebind is requested.
   */
  public abstract void setOrderVehicleCode(@Nullable OrderVehicleCodeBean orderVehicleCode);

  @Nullable
  public OrderVehicleCodeBean getOrderVehicleCode() {
    return mOrderVehicleCode;
  }

  @NonNull
  public static ItemVehicleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVehicleOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vehicle_order_info and returns the binding typed through the explicit
    // type argument.
    return ViewDataBinding.<ItemVehicleOrderInfoBinding>inflateInternal(inflater, R.layout.item_vehicle_order_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVehicleOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleOrderInfoBinding>inflateInternal(inflater, R.layout.item_vehicle_order_info, null, false, component);
  }

  public static ItemVehicleOrderInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated item_vehicle_order_info view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id, then casts it to this type.
    return (ItemVehicleOrderInfoBinding)bind(component, view, R.layout.item_vehicle_order_info);
  }
}
