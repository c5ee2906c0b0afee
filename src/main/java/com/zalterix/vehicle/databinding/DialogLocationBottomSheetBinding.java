/*
 * Typed holder for the location bottom-sheet layout. It keeps references to the scroll view, the
 * order-info section, the driver, vehicle and order text views, the vehicle image, the plate color
 * layout and an included vehicle-info sub-layout. It also holds two bindable variables, an
 * OrderVehicleCodeBean and a PositionDetail. The static factories inflate or bind
 * R.layout.dialog_location_bottom_sheet. The setters are abstract, so a subclass decides how those
 * variables reach the views.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderVehicleCodeBean;
import com.zalterix.vehicle.model.bean.PositionDetail;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public abstract class DialogLocationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderInfoContent;

  @NonNull
  public final TextView driverMobileText;

  @NonNull
  public final TextView driverNameText;

  /**
   * This is the binding object of an included layout, not a View; the included layout's own views
   * are reached through this field.
   */
  @NonNull
  public final LayoutLocationVehicleInfoBinding vehicleInfoLayout;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  /**
   * Null until setOrderVehicleCode stores a value; getOrderVehicleCode returns the field
   * unchanged.
   */
  @Bindable
  public OrderVehicleCodeBean mOrderVehicleCode;

  /**
   * Null until setPositionDetail stores a value; getPositionDetail returns the field unchanged.
   */
  @Bindable
  public PositionDetail mPositionDetail;

  @NonNull
  public final VehicleNumColorLayout vehicleNumColor;

  @NonNull
  public final TextView dialogLocationText;

  @NonNull
  public final BoldTextView orderInfoTitle;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView vehicleNumberText;

  /**
   * Several parameters are renamed on assignment: clLocationOrderInfoContent to orderInfoContent,
   * ivVehicle to vehicleImage, nsvLocation to scrollView, tvColor to vehicleNumColor,
   * tvLocationOrderInfoTitle to orderInfoTitle, tvMail to mailText and tvVehicleNumber to
   * vehicleNumberText. The view arguments are matched by position, so the caller's order must
   * follow this list.
   */
  public DialogLocationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocationOrderInfoContent, TextView driverMobileText,
      TextView driverNameText, LayoutLocationVehicleInfoBinding includeLocationVehicleInfo,
      ImageView ivVehicle, NestedScrollView nsvLocation, TextView orderNumText,
      TextView textView72, TextView textView73, TextView textView74, TextView textView75,
      TextView textView76, TextView textView77, TextView textView78, TextView textView79,
      VehicleNumColorLayout tvColor, TextView dialogLocationText,
      BoldTextView tvLocationOrderInfoTitle, TextView tvMail, TextView tvVehicleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInfoContent = clLocationOrderInfoContent;
    this.driverMobileText = driverMobileText;
    this.driverNameText = driverNameText;
    this.vehicleInfoLayout = includeLocationVehicleInfo;
    this.vehicleImage = ivVehicle;
    this.scrollView = nsvLocation;
    this.orderNumText = orderNumText;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.vehicleNumColor = tvColor;
    this.dialogLocationText = dialogLocationText;
    this.orderInfoTitle = tvLocationOrderInfoTitle;
    this.mailText = tvMail;
    this.vehicleNumberText = tvVehicleNumber;
  }

  /**
   * Abstract, so what a new bean does to the views is decided in a subclass; getOrderVehicleCode
   * reads mOrderVehicleCode directly.
   */
  public abstract void setOrderVehicleCode(@Nullable OrderVehicleCodeBean orderVehicleCode);

  @Nullable
  public OrderVehicleCodeBean getOrderVehicleCode() {
    return mOrderVehicleCode;
  }

  /**
   * Abstract like setOrderVehicleCode; getPositionDetail reads mPositionDetail directly.
   */
  public abstract void setPositionDetail(@Nullable PositionDetail positionDetail);

  @Nullable
  public PositionDetail getPositionDetail() {
    return mPositionDetail;
  }

  @NonNull
  public static DialogLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom-sheet layout, optionally under root, and returns the binding created for
    // it.
    return ViewDataBinding.<DialogLocationBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_location_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogLocationBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_location_bottom_sheet, null, false, component);
  }

  public static DialogLocationBottomSheetBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from dialog_location_bottom_sheet; the cast relies on that
    // layout id producing this binding type.
    return (DialogLocationBottomSheetBinding)bind(component, view, R.layout.dialog_location_bottom_sheet);
  }
}
