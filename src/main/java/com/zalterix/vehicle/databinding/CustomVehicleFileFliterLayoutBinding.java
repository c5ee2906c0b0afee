/*
 * Gives typed access to the views of custom_vehicle_file_fliter_layout: an image, a
 * LinearLayoutCompat and two text views. Unlike the other bindings here, it holds no row variable,
 * so it only exposes views. The static inflate and bind methods create an instance from a
 * LayoutInflater or an existing view through ViewDataBinding. They use the default binding
 * component unless one is passed.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class CustomVehicleFileFliterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAssetsType;

  @NonNull
  public final LinearLayoutCompat llAssetStatus;

  @NonNull
  public final TextView tvAssetsType;

  @NonNull
  public final TextView tvAssetsTypeCount;

  public CustomVehicleFileFliterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAssetsType, LinearLayoutCompat llAssetStatus,
      TextView tvAssetsType, TextView tvAssetsTypeCount) {
    // The view arguments are stored as given. With no variable to bind, content must be set on
    // these fields directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssetsType = ivAssetsType;
    this.llAssetStatus = llAssetStatus;
    this.tvAssetsType = tvAssetsType;
    this.tvAssetsTypeCount = tvAssetsTypeCount;
  }

  @NonNull
  public static CustomVehicleFileFliterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomVehicleFileFliterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters; attachToRoot controls whether the result is
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomVehicleFileFliterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with this layout's resource id and the given
    // component.
    return ViewDataBinding.<CustomVehicleFileFliterLayoutBinding>inflateInternal(inflater, R.layout.custom_vehicle_file_fliter_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomVehicleFileFliterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomVehicleFileFliterLayoutBinding>inflateInternal(inflater, R.layout.custom_vehicle_file_fliter_layout, null, false, component);
  }

  public static CustomVehicleFileFliterLayoutBinding bind(@NonNull View view) {
    // Use when the view was already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomVehicleFileFliterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomVehicleFileFliterLayoutBinding)bind(component, view, R.layout.custom_vehicle_file_fliter_layout);
  }
}
