/*
 * Declares the typed view holder for the alarm map layout: a toolbar, an alarm type panel, a map
 * view and one bindable view model slot. Every static inflate and bind factory funnels into the
 * data binding library with the fragment_vehicle_alarm_map layout. A subclass supplies the three
 * views to the constructor and implements setViewModel.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmMapViewModel;
import com.zalterix.vehicle.ui.recommend.alarm.widget.AlarmTypeInfoView;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.VehicleMapView;

public abstract class FragmentVehicleAlarmMapBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AlarmTypeInfoView alarmTypeInfoView;

  @NonNull
  public final VehicleMapView map;

  /**
   * Returned by getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  public VehicleAlarmMapViewModel viewModel;

  /**
   * Layout ids differ from field names: alarmMapToolbar becomes toolbar, llAlarmType becomes
   * alarmTypeInfoView and vehicleAlarmMap becomes map.
   */
  public FragmentVehicleAlarmMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout alarmMapToolbar, AlarmTypeInfoView llAlarmType, VehicleMapView vehicleAlarmMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = alarmMapToolbar;
    this.alarmTypeInfoView = llAlarmType;
    this.map = vehicleAlarmMap;
  }

  /**
   * Left abstract so the implementing class decides whether assigning the view model dirties and
   * rebinds any views.
   */
  public abstract void setViewModel(@Nullable VehicleAlarmMapViewModel viewModel);

  @Nullable
  public VehicleAlarmMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentVehicleAlarmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleAlarmMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleAlarmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new view is also added to root.
    return ViewDataBinding.<FragmentVehicleAlarmMapBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_map, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleAlarmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentVehicleAlarmMapBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_map, null, false, component);
  }

  public static FragmentVehicleAlarmMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentVehicleAlarmMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_vehicle_alarm_map layout, and the cast relies on the
    // binding found for that layout being this type.
    return (FragmentVehicleAlarmMapBinding)bind(component, view, R.layout.fragment_vehicle_alarm_map);
  }
}
