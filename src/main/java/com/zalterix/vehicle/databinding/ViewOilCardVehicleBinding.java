/*
 * Keeps references to the two views of the view_oil_card_vehicle layout, a clear icon and a
 * vehicle number label, and provides static factories to obtain them. Inflation and binding
 * without an explicit component forward DataBindingUtil.getDefaultComponent() to deprecated
 * overloads. These pass R.layout.view_oil_card_vehicle to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. Both view fields are final and assigned only in the
 * constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewOilCardVehicleBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatImageView clearIcon;

  @NonNull

  public final AppCompatTextView vehicleNumText;

  /**
   * clearIcon and vehicleNumText are taken by position. Their types differ, so swapping the two
   * arguments would not compile.
   */
  public ViewOilCardVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,


  AppCompatImageView clearIcon, AppCompatTextView vehicleNumText) {

    super(_bindingComponent, _root, _localFieldCount);

    this.clearIcon = clearIcon;

    this.vehicleNumText = vehicleNumText;

  }

  @NonNull

  public static ViewOilCardVehicleBinding inflate(@NonNull LayoutInflater inflater) {

    // Inflates with a null parent and without attaching, through the component overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }



  @NonNull

  public static ViewOilCardVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

      boolean attachToRoot) {

    // A non-null root with attachToRoot false only lends layout params, following
    // LayoutInflater.inflate, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }



  @Deprecated

  @NonNull

  public static ViewOilCardVehicleBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object

      component) {

    	// The cast relies on inflateInternal building a binding for the layout id passed here,
    	// view_oil_card_vehicle.
    	return (ViewOilCardVehicleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oil_card_vehicle, root, attachToRoot, component);

  }

  @Deprecated

  @NonNull

  public static ViewOilCardVehicleBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable Object component) {

    	return (ViewOilCardVehicleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oil_card_vehicle, null, false, component);

  }



  public static ViewOilCardVehicleBinding bind(@NonNull View view) {

    // view should be the root of a view_oil_card_vehicle layout, the only layout id passed along
    // by the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ViewOilCardVehicleBinding bind(@NonNull View view,  @Nullable Object component) {

    return (ViewOilCardVehicleBinding)bind(component, view, R.layout.view_oil_card_vehicle);

  }

}
