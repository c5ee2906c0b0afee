/*
 * Declares the typed view holder for the vehicle file list item, with one final field per view of
 * R.layout.item_vehicle_file and the bindable VehicleFileData that drives them. Callers get an
 * instance from the static inflate or bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id, and uses
 * DataBindingUtil's default component when the caller passes none. A subclass implements
 * setVehicleFileData and the actual view updates. The view fields are assigned once in the
 * constructor and never reassigned, so callers can keep them for the binding's lifetime.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.VehicleFileData;
import com.zalterix.vehicle.view.AssetsTypeTextView;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public abstract class ItemVehicleFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final LinearLayoutCompat carInfoLayout;

  @NonNull
  public final AssetsTypeTextView assetsTypeText;

  @NonNull
  public final VehicleNumColorLayout vehicleNumColorLayout;

  @NonNull
  public final AppCompatTextView vehicleAgeText;

  @NonNull
  public final AppCompatTextView powerTypeText;

  @NonNull
  public final AppCompatTextView vehicleStateText;

  @NonNull
  public final BoldTextView vehicleText;

  @NonNull
  public final AppCompatTextView vehicleTimeText;

  @NonNull
  public final BoldTextView vehicleFileText;

  /**
   * Holds the bean last passed to setVehicleFileData. getVehicleFileData returns it, and it stays
   * null until a value is set.
   */
  @Bindable
  public VehicleFileData mVehicleFileData;

  /**
   * Receives views the subclass has already located. The first three arguments go straight to
   * ViewDataBinding, where _localFieldCount is the number of observable fields the binding
   * watches.
   */
  public ItemVehicleFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView carImage, LinearLayoutCompat carInfoLayout,
      AssetsTypeTextView assetsTypeText, VehicleNumColorLayout vehicleNumColorLayout,
      AppCompatTextView vehicleAgeText, AppCompatTextView powerTypeText,
      AppCompatTextView vehicleStateText, BoldTextView vehicleText,
      AppCompatTextView vehicleTimeText, BoldTextView vehicleFileText) {
    // The view arguments are positional and several share a type, so their order must match the
    // subclass call. A swapped pair would compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.carInfoLayout = carInfoLayout;
    this.assetsTypeText = assetsTypeText;
    this.vehicleNumColorLayout = vehicleNumColorLayout;
    this.vehicleAgeText = vehicleAgeText;
    this.powerTypeText = powerTypeText;
    this.vehicleStateText = vehicleStateText;
    this.vehicleText = vehicleText;
    this.vehicleTimeText = vehicleTimeText;
    this.vehicleFileText = vehicleFileText;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. A null value is accepted.
   */
  public abstract void setVehicleFileData(@Nullable VehicleFileData vehicleFileData);

  @Nullable
  public VehicleFileData getVehicleFileData() {
    return mVehicleFileData;
  }

  @NonNull
  public static ItemVehicleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVehicleFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vehicle_file and returns the binding created for it. The explicit
    // type argument lets the result be returned without a cast.
    return ViewDataBinding.<ItemVehicleFileBinding>inflateInternal(inflater, R.layout.item_vehicle_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVehicleFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleFileBinding>inflateInternal(inflater, R.layout.item_vehicle_file, null, false, component);
  }

  /**
   * Wraps an already inflated item_vehicle_file hierarchy instead of inflating a new one.
   */
  public static ItemVehicleFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the component, then casts it to this type.
    return (ItemVehicleFileBinding)bind(component, view, R.layout.item_vehicle_file);
  }
}
