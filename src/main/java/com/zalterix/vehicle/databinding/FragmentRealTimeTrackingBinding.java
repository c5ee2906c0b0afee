/*
 * Holds references to the two views of the fragment_real_time_tracking layout, a fragment
 * container and the included title layout's binding, plus the bindable title and vehicle location
 * detail. Instances come from the static inflate overloads or from bind on an existing view. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views.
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
import androidx.fragment.app.FragmentContainerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.model.bean.VehicleLocationDetailBean;

public abstract class FragmentRealTimeTrackingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView locationFragment;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Both bound values begin as null; the getters return these public fields directly.
   */
  @Bindable
  public Title title;

  @Bindable
  public VehicleLocationDetailBean vehicleLocationDetail;

  /**
   * The included layout arrives as its own TitleLayoutBinding rather than as a plain view, under
   * the parameter name realTimeTrackTitle, and is kept as titleLayout.
   */
  public FragmentRealTimeTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView locationFragment,
      TitleLayoutBinding realTimeTrackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationFragment = locationFragment;
    this.titleLayout = realTimeTrackTitle;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return title;
  }

  public abstract void setVehicleLocationDetail(
      @Nullable VehicleLocationDetailBean vehicleLocationDetail);

  @Nullable
  public VehicleLocationDetailBean getVehicleLocationDetail() {
    return vehicleLocationDetail;
  }

  @NonNull
  public static FragmentRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, leaving the
    // caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use R.layout.fragment_real_time_tracking, so every inflate
    // path yields this layout.
    return ViewDataBinding.<FragmentRealTimeTrackingBinding>inflateInternal(inflater, R.layout.fragment_real_time_tracking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRealTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealTimeTrackingBinding>inflateInternal(inflater, R.layout.fragment_real_time_tracking, null, false, component);
  }

  public static FragmentRealTimeTrackingBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the cast in the deprecated overload assumes the
    // view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealTimeTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRealTimeTrackingBinding)bind(component, view, R.layout.fragment_real_time_tracking);
  }
}
