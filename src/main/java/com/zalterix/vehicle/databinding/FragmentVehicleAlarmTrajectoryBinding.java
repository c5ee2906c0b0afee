/*
 * Typed view holder for the alarm trajectory layout: a map view, a toolbar, a constraint Flow
 * helper, a divider view and two text links, plus one bindable click handler. The factories
 * inflate or bind fragment_vehicle_alarm_trajectory through the data binding library. A subclass
 * supplies the views and implements setClickHandler, which hands the handler to both text links.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.VehicleMapView;

public abstract class FragmentVehicleAlarmTrajectoryBinding extends ViewDataBinding {
  @NonNull
  public final VehicleMapView alarmMap;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final Flow flow;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView moreAlarmText;

  @NonNull
  public final TextView moreTrajectoryText;

  /**
   * A single listener shared by both text links, and read back through getClickHandler.
   */
  @Bindable
  public View.OnClickListener clickHandler;

  /**
   * tvMoreAlarm maps to moreAlarmText, tvMoreTrajectory to moreTrajectoryText and
   * alarmTrajectoryToolbar to toolbar. The other names pass through unchanged.
   */
  public FragmentVehicleAlarmTrajectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VehicleMapView alarmMap, ToolbarLayout alarmTrajectoryToolbar,
      Flow flow, View lineView, TextView tvMoreAlarm, TextView tvMoreTrajectory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmMap = alarmMap;
    this.toolbar = alarmTrajectoryToolbar;
    this.flow = flow;
    this.lineView = lineView;
    this.moreAlarmText = tvMoreAlarm;
    this.moreTrajectoryText = tvMoreTrajectory;
  }

  /**
   * Abstract so the implementing class can mark the handler dirty and reapply it to the text
   * views.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static FragmentVehicleAlarmTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated overload with the process-wide default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleAlarmTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleAlarmTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vehicle_alarm_trajectory and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentVehicleAlarmTrajectoryBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_trajectory, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleAlarmTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout params from a container are not applied and the caller attaches
    // the view.
    return ViewDataBinding.<FragmentVehicleAlarmTrajectoryBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_trajectory, null, false, component);
  }

  public static FragmentVehicleAlarmTrajectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentVehicleAlarmTrajectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout, and the cast relies on the binding found for it being
    // this type.
    return (FragmentVehicleAlarmTrajectoryBinding)bind(component, view, R.layout.fragment_vehicle_alarm_trajectory);
  }
}
