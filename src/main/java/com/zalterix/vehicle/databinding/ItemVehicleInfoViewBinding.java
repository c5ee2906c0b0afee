/*
 * Declares the typed holder for the order vehicle info item, with one final field per view of
 * R.layout.item_vehicle_info_view and the bindable OrderVehicleInfo that a subclass turns into
 * view content. The static inflate and bind factories all end in inflateInternal or the inherited
 * bind with that layout id. When the caller gives no component, they use DataBindingUtil's default
 * component. Fields are assigned once in the constructor, so callers can hold any of them,
 * including the driver RecyclerView, for the binding's lifetime.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderVehicleInfo;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public abstract class ItemVehicleInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final LinearLayoutCompat driverInfoLayout;

  @NonNull
  public final LinearLayoutCompat unitNameLayout;

  @NonNull
  public final RecyclerView driverListView;

  @NonNull
  public final TextView assignWayText;

  @NonNull
  public final TextView carAddressText;

  @NonNull
  public final AppCompatTextView carLocationNavigationText;

  @NonNull
  public final TextView carUnitNameText;

  @NonNull
  public final VehicleNumColorLayout vehicleNumColorLayout;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView driverPhoneText;

  @NonNull
  public final AppCompatTextView pricingDetailsText;

  @NonNull
  public final AppCompatTextView timeSharingUseTypeText;

  @NonNull
  public final AppCompatTextView vehicleNumberText;

  /**
   * Holds the last value given to setOrderVehicleInfo. getOrderVehicleInfo returns it, and it
   * stays null until set.
   */
  @Bindable
  public OrderVehicleInfo mOrderVehicleInfo;

  /**
   * The views arrive as positional arguments, and many share the TextView or AppCompatTextView
   * type. Swapping two of them would compile and bind the wrong view, so the order must match the
   * subclass call.
   */
  public ItemVehicleInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vehicleImage, LinearLayoutCompat driverInfoLayout,
      LinearLayoutCompat unitNameLayout, RecyclerView driverListView, TextView assignWayText,
      TextView carAddressText, AppCompatTextView carLocationNavigationText,
      TextView carUnitNameText, VehicleNumColorLayout vehicleNumColorLayout,
      TextView driverNameText, TextView driverPhoneText, AppCompatTextView pricingDetailsText,
      AppCompatTextView timeSharingUseTypeText, AppCompatTextView vehicleNumberText) {
    // The local field count is passed through to ViewDataBinding, which sizes its observable
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleImage = vehicleImage;
    this.driverInfoLayout = driverInfoLayout;
    this.unitNameLayout = unitNameLayout;
    this.driverListView = driverListView;
    this.assignWayText = assignWayText;
    this.carAddressText = carAddressText;
    this.carLocationNavigationText = carLocationNavigationText;
    this.carUnitNameText = carUnitNameText;
    this.vehicleNumColorLayout = vehicleNumColorLayout;
    this.driverNameText = driverNameText;
    this.driverPhoneText = driverPhoneText;
    this.pricingDetailsText = pricingDetailsText;
    this.timeSharingUseTypeText = timeSharingUseTypeText;
    this.vehicleNumberText = vehicleNumberText;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setOrderVehicleInfo(@Nullable OrderVehicleInfo orderVehicleInfo);

  @Nullable
  public OrderVehicleInfo getOrderVehicleInfo() {
    return mOrderVehicleInfo;
  }

  @NonNull
  public static ItemVehicleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVehicleInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vehicle_info_view and returns the binding typed through the explicit
    // type argument.
    return ViewDataBinding.<ItemVehicleInfoViewBinding>inflateInternal(inflater, R.layout.item_vehicle_info_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVehicleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleInfoViewBinding>inflateInternal(inflater, R.layout.item_vehicle_info_view, null, false, component);
  }

  public static ItemVehicleInfoViewBinding bind(@NonNull View view) {
    // Wraps an existing item_vehicle_info_view hierarchy instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id, then casts it to this type.
    return (ItemVehicleInfoViewBinding)bind(component, view, R.layout.item_vehicle_info_view);
  }
}
