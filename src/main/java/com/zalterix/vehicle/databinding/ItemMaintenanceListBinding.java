/*
 * Base binding for the item_maintenance_list layout. It keeps references to eleven views, among
 * them two custom view types, and the current MaintenanceDataBean. The static inflate and bind
 * methods build or attach the binding for that layout and return it as this type. Filling the
 * views is left to the subclass that implements setMaintenanceData.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.MaintenanceDataBean;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

/**
 * The public final view fields are assigned once in the constructor and point at views of the
 * bound layout.
 */
public abstract class ItemMaintenanceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final BoldTextView tvBoldValue;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvMaintenanceVehicleNumber;

  @NonNull
  public final VehicleNumColorLayout tvMaintenanceVehicleNumberColor;

  @NonNull
  public final TextView tvOrderStatue;

  /**
   * Current data for the row; only getMaintenanceData reads it here, and writing it is up to
   * setMaintenanceData.
   */
  @Bindable
  public MaintenanceDataBean mMaintenanceData;

  /**
   * The subclass looks up every view from the layout and passes them in this exact order, so the
   * parameter order must match the fields being assigned.
   */
  public ItemMaintenanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, BoldTextView tvBoldValue, TextView tvDetail, TextView tvDate,
      TextView tvMileage, TextView tvCompany, TextView tvAmount, TextView tvRemark,
      TextView tvMaintenanceVehicleNumber, VehicleNumColorLayout tvMaintenanceVehicleNumberColor,
      TextView tvOrderStatue) {
    // The local field count tells ViewDataBinding how many observable fields this binding can
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvBoldValue = tvBoldValue;
    this.tvDetail = tvDetail;
    this.tvDate = tvDate;
    this.tvMileage = tvMileage;
    this.tvCompany = tvCompany;
    this.tvAmount = tvAmount;
    this.tvRemark = tvRemark;
    this.tvMaintenanceVehicleNumber = tvMaintenanceVehicleNumber;
    this.tvMaintenanceVehicleNumberColor = tvMaintenanceVehicleNumberColor;
    this.tvOrderStatue = tvOrderStatue;
  }

  /**
   * Implemented by the subclass; this class does not define how the value reaches the views.
   */
  public abstract void setMaintenanceData(@Nullable MaintenanceDataBean maintenanceData);

  @Nullable
  public MaintenanceDataBean getMaintenanceData() {
    return mMaintenanceData;
  }

  @NonNull
  public static ItemMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_maintenance_list under the optional parent and casts the binding.
    return (ItemMaintenanceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_maintenance_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere.
    return (ItemMaintenanceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_maintenance_list, null, false, component);
  }

  public static ItemMaintenanceListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintenanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from item_maintenance_list.
    return (ItemMaintenanceListBinding) ViewDataBinding.bind(component, view, R.layout.item_maintenance_list);
  }
}
