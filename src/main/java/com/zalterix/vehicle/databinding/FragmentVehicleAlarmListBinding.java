/*
 * Declares the binding for the alarm list layout. It holds two bindable values, a
 * VehicleAlarmListViewModel and a BaseBindAdapter, whose setters are left abstract for a concrete
 * binding to implement. It also offers static factories that either inflate
 * R.layout.fragment_vehicle_alarm_list or bind to an already inflated view. The overloads without
 * a component argument pass DataBindingUtil's default component.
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
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListViewModel;

public abstract class FragmentVehicleAlarmListBinding extends ViewDataBinding {
  @Bindable
  public VehicleAlarmListViewModel mViewModel;

  @Bindable
  public BaseBindAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding will
   * track.
   */
  public FragmentVehicleAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VehicleAlarmListViewModel viewModel);

  @Nullable
  public VehicleAlarmListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentVehicleAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentVehicleAlarmListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVehicleAlarmListBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentVehicleAlarmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleAlarmListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view against this layout id and casts the result, which assumes
    // the view was inflated from fragment_vehicle_alarm_list.
    return (FragmentVehicleAlarmListBinding)bind(bindingComponent, view, R.layout.fragment_vehicle_alarm_list);
  }
}
