/*
 * Holds typed references to the image view, three text views and VehicleNumColorLayout of the
 * view_form_cus_refueling_vehicle layout, and offers static ways to get a binding for it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by a subclass
 * constructor, which passes views it has taken from the inflated tree.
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
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public abstract class ViewFormCusRefuelingVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCanPress;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvFormTitle;

  @NonNull
  public final AppCompatTextView tvRequired;

  @NonNull
  public final VehicleNumColorLayout tvVehicleNumColor;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the fields are assigned only after super
   * returns, so they are still null while the parent constructor runs.
   */
  public ViewFormCusRefuelingVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCanPress, AppCompatTextView tvCarNum,
      AppCompatTextView tvFormTitle, AppCompatTextView tvRequired,
      VehicleNumColorLayout tvVehicleNumColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCanPress = ivCanPress;
    this.tvCarNum = tvCarNum;
    this.tvFormTitle = tvFormTitle;
    this.tvRequired = tvRequired;
    this.tvVehicleNumColor = tvVehicleNumColor;
  }

  @NonNull
  public static ViewFormCusRefuelingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root is not attached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFormCusRefuelingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; with a
    // null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormCusRefuelingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding created for this layout id is of this class.
    return (ViewFormCusRefuelingVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_form_cus_refueling_vehicle, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewFormCusRefuelingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument form called with a null parent and attachToRoot set to false.
    return (ViewFormCusRefuelingVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_form_cus_refueling_vehicle, null, false, bindingComponent);
  }

  public static ViewFormCusRefuelingVehicleBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, which must be the root of a
    // view_form_cus_refueling_vehicle layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormCusRefuelingVehicleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding looked up for this layout id being this class or a subclass
    // of it.
    return (ViewFormCusRefuelingVehicleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_form_cus_refueling_vehicle);
  }
}
