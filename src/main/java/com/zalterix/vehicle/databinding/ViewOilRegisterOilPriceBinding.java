/*
 * Keeps references to the four views of the view_oil_register_oil_price layout: an oil price
 * input, a clear icon, a required marker and a title label. It also offers static factories to
 * inflate or bind that layout. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. These call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_oil_register_oil_price and cast the result. All view fields are final and set once
 * by the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewOilRegisterOilPriceBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatEditText oilPriceEdit;

  @NonNull

  public final ImageView clearIcon;

  @NonNull

  public final TextView requiredText;

  @NonNull

  public final TextView titleText;

  /**
   * requiredText and titleText are both TextView and sit next to each other in the parameter list,
   * so exchanging them compiles but mislabels the references.
   */
  public ViewOilRegisterOilPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,


  AppCompatEditText oilPriceEdit, ImageView clearIcon, TextView requiredText,


  TextView titleText) {

    super(_bindingComponent, _root, _localFieldCount);

    this.oilPriceEdit = oilPriceEdit;

    this.clearIcon = clearIcon;

    this.requiredText = requiredText;

    this.titleText = titleText;

  }

  @NonNull

  public static ViewOilRegisterOilPriceBinding inflate(@NonNull LayoutInflater inflater) {

    // No parent is used: the component overload inflates with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }



  @NonNull

  public static ViewOilRegisterOilPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

      boolean attachToRoot) {

    // When root is non-null and attachToRoot is false, root contributes only layout params, as
    // LayoutInflater.inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }



  @Deprecated

  @NonNull

  public static ViewOilRegisterOilPriceBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object

      component) {

    	// The cast holds because inflateInternal is given this class's own layout id.
    	return (ViewOilRegisterOilPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oil_register_oil_price, root, attachToRoot, component);

  }

  @Deprecated

  @NonNull

  public static ViewOilRegisterOilPriceBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable Object component) {

    	return (ViewOilRegisterOilPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oil_register_oil_price, null, false, component);

  }



  public static ViewOilRegisterOilPriceBinding bind(@NonNull View view) {

    // The only layout id passed along is view_oil_register_oil_price, so view should be the root
    // of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ViewOilRegisterOilPriceBinding bind(@NonNull View view,  @Nullable Object component) {

    return (ViewOilRegisterOilPriceBinding)bind(component, view, R.layout.view_oil_register_oil_price);

  }

}
