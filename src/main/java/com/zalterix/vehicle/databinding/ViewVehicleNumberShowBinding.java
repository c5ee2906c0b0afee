/*
 * Gives typed access to the two views of the view_vehicle_number_show layout and creates or
 * attaches its binding. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one. Only those
 * component-taking overloads name R.layout.view_vehicle_number_show. A concrete subclass supplies
 * the two final view fields through the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

/**
 * Binding for view_vehicle_number_show: the views its screens look up.
 */
public abstract class ViewVehicleNumberShowBinding extends ViewDataBinding {
  @NonNull
  public final VehicleNumColorLayout vehicleNumColor;

  @NonNull
  public final AppCompatTextView vehicleNumText;

  /**
   * The subclass calls this with views it has already looked up. Because the fields are final,
   * they are set once here and cannot be replaced later.
   */
  public ViewVehicleNumberShowBinding(Object _bindingComponent, View _root, int _localFieldCount, VehicleNumColorLayout vehicleNumColor, AppCompatTextView vehicleNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleNumColor = vehicleNumColor;
    this.vehicleNumText = vehicleNumText;
  }

  @NonNull
  public static ViewVehicleNumberShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVehicleNumberShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ViewVehicleNumberShowBinding>inflateInternal(inflater, R.layout.view_vehicle_number_show, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVehicleNumberShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVehicleNumberShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ViewVehicleNumberShowBinding>inflateInternal(inflater, R.layout.view_vehicle_number_show, null, false, component);
  }

  public static ViewVehicleNumberShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewVehicleNumberShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view tree that is already inflated. The result is cast to this type, so the
    // view must come from view_vehicle_number_show.
    return (ViewVehicleNumberShowBinding) bind(component, view, R.layout.view_vehicle_number_show);
  }
}
