/*
 * Holds the three views of the real-time tracking layout (a location icon, a map view and a
 * toolbar) and offers static factories that inflate that layout or wrap an existing view. It
 * declares no bindable variables, so once created the binding only exposes these views. Every
 * factory ends in inflateInternal or the library's bind with
 * R.layout.activity_sl_real_time_tracking.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivitySlRealTimeTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ToolbarLayout toolbar;

  public ActivitySlRealTimeTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView locationIcon, TextureMapView mapView,
      ToolbarLayout toolbar) {
    // The local field count is the number of observable fields this binding listens to. The
    // implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationIcon = locationIcon;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySlRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySlRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlRealTimeTrackingBinding>inflateInternal(inflater, R.layout.activity_sl_real_time_tracking, null, false, component);
  }

  @NonNull
  public static ActivitySlRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySlRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once. With false, parent only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivitySlRealTimeTrackingBinding>inflateInternal(inflater, R.layout.activity_sl_real_time_tracking, parent, attachToParent, component);
  }

  public static ActivitySlRealTimeTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlRealTimeTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sl_real_time_tracking.
    return (ActivitySlRealTimeTrackingBinding)bind(component, view, R.layout.activity_sl_real_time_tracking);
  }
}
