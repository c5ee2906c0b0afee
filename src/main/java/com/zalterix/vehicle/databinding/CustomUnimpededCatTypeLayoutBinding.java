/*
 * Gives typed access to the views of custom_unimpeded_cat_type_layout and holds the RowSetting
 * bound to them. The views are a GuaranteeVehicleCostsLayout and three text views. Instances come
 * from the static inflate and bind methods, which delegate to ViewDataBinding with the default
 * binding component unless one is supplied. The concrete subclass implements setRowData.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.GuaranteeVehicleCostsLayout;

import app.cardholder.RowSetting;

public abstract class CustomUnimpededCatTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GuaranteeVehicleCostsLayout guaranteeCostsLayout;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSelectedCar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Row from the last setRowData call. The subclass reads it when binding, and getRowData returns
   * it, possibly null.
   */
  @Bindable
  public RowSetting mRowData;

  public CustomUnimpededCatTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GuaranteeVehicleCostsLayout guaranteeCostsLayout,
      TextView tvRequired, TextView tvSelectedCar, TextView tvTitle) {
    // Stores the views the caller already resolved; the subclass passes them in from its bindings
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.guaranteeCostsLayout = guaranteeCostsLayout;
    this.tvRequired = tvRequired;
    this.tvSelectedCar = tvSelectedCar;
    this.tvTitle = tvTitle;
  }

  public abstract void setRowData(@Nullable RowSetting rowData);

  @Nullable
  public RowSetting getRowData() {
    return mRowData;
  }

  @NonNull
  public static CustomUnimpededCatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is detached and has no container layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomUnimpededCatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout parameters; attachToRoot decides whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomUnimpededCatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomUnimpededCatTypeLayoutBinding>inflateInternal(inflater, R.layout.custom_unimpeded_cat_type_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomUnimpededCatTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomUnimpededCatTypeLayoutBinding>inflateInternal(inflater, R.layout.custom_unimpeded_cat_type_layout, null, false, component);
  }

  public static CustomUnimpededCatTypeLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomUnimpededCatTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomUnimpededCatTypeLayoutBinding)bind(component, view, R.layout.custom_unimpeded_cat_type_layout);
  }
}
