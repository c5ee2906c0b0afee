/*
 * Declares typed fields for the use-car address layout's views, plus static factories that create
 * an instance. Every inflate and bind overload ends in the library with
 * R.layout.view_cus_use_car_address, taken here from com.zalterix.vehicle.R. The overloads that
 * take no component fill in DataBindingUtil's default one. A subclass passes the looked-up views
 * to the constructor, which stores each under a shorter name.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewCusUseCarAddressBinding extends ViewDataBinding {
  @NonNull
  public final com.zalterix.vehicle.view.ClearEditText endDetailsAddress;

  @NonNull
  public final com.zalterix.vehicle.view.ClearEditText startDetailsAddress;

  @NonNull
  public final AppCompatImageView addWayToAddress;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout wayToAddressLayout;

  @NonNull
  public final AppCompatTextView endAddress;

  @NonNull
  public final AppCompatTextView startAddress;

  /**
   * Arguments must arrive in this exact order. Each field drops its parameter's prefix, so
   * etStartDetailsAddress becomes startDetailsAddress and tvEndAddress becomes endAddress.
   */
  public ViewCusUseCarAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalterix.vehicle.view.ClearEditText etEndDetailsAddress,
      com.zalterix.vehicle.view.ClearEditText etStartDetailsAddress,
      AppCompatImageView ivAddWayToAddress, View line, LinearLayout llWayToAddress,
      AppCompatTextView tvEndAddress, AppCompatTextView tvStartAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDetailsAddress = etEndDetailsAddress;
    this.startDetailsAddress = etStartDetailsAddress;
    this.addWayToAddress = ivAddWayToAddress;
    this.line = line;
    this.wayToAddressLayout = llWayToAddress;
    this.endAddress = tvEndAddress;
    this.startAddress = tvStartAddress;
  }

  @NonNull
  public static ViewCusUseCarAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCusUseCarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the new view to root.
    // The binding is still returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCusUseCarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCusUseCarAddressBinding>inflateInternal(inflater, R.layout.view_cus_use_car_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCusUseCarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout_ attributes
    // are not applied until it is added somewhere.
    return ViewDataBinding.<ViewCusUseCarAddressBinding>inflateInternal(inflater, R.layout.view_cus_use_car_address, null, false, component);
  }

  public static ViewCusUseCarAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCusUseCarAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind helper. Given this layout id, it builds the binding
    // for the view, and the cast narrows it to this type.
    return (ViewCusUseCarAddressBinding)bind(component, view, R.layout.view_cus_use_car_address);
  }
}
