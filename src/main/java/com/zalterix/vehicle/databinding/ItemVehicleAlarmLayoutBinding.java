/*
 * Abstract binding for the vehicle alarm item, holding its text views, remark view, plate-colour
 * layout and the bound VehicleAlarm. The subclass passes the views in slot order and implements
 * setAlarm to refresh them. The static inflate and bind methods create or attach an instance for
 * item_vehicle_alarm_layout, forwarding to deprecated overloads with DataBindingUtil's default
 * component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.model.bean.VehicleAlarm;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public abstract class ItemVehicleAlarmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView plateNo;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final TextView alarmTime;

  @NonNull
  public final TextView alarmStatus;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final VehicleNumColorLayout vehicleNumColor;

  /**
   * The last alarm given to setAlarm, read by the subclass during a rebind. getAlarm returns it
   * and may yield null.
   */
  @Bindable
  public VehicleAlarm mAlarm;

  @NonNull
  public final TextView vehicleState;

  /**
   * Parameters with a tv prefix are stored in fields without it; for example, tvAlarmStatus
   * becomes alarmStatus. Position, not name, decides which view lands in which field.
   */
  public ItemVehicleAlarmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView plateNo, TextView enterpriseName, TextView alarmTime, TextView tvAlarmStatus,
      AppCompatTextView tvRemark, VehicleNumColorLayout tvVehicleNumColor, TextView tvVehicleState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plateNo = plateNo;
    this.enterpriseName = enterpriseName;
    this.alarmTime = alarmTime;
    this.alarmStatus = tvAlarmStatus;
    this.remark = tvRemark;
    this.vehicleNumColor = tvVehicleNumColor;
    this.vehicleState = tvVehicleState;
  }

  /**
   * The subclass implements this to store the alarm, mark it dirty and schedule a rebind.
   */
  public abstract void setAlarm(@Nullable VehicleAlarm alarm);

  @Nullable
  public VehicleAlarm getAlarm() {
    return mAlarm;
  }

  @NonNull
  public static ItemVehicleAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVehicleAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_vehicle_alarm_layout and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ItemVehicleAlarmLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_vehicle_alarm_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVehicleAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleAlarmLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_vehicle_alarm_layout, null, false, component);
  }

  public static ItemVehicleAlarmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleAlarmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from item_vehicle_alarm_layout.
    return (ItemVehicleAlarmLayoutBinding)bind(component, view, com.zalterix.vehicle.R.layout.item_vehicle_alarm_layout);
  }
}
