/*
 * Base binding for the use-car screen layout: it holds thirteen views and a bindable
 * UserCarViewModel field. The concrete subclass passes the views to the constructor and implements
 * setViewModel, which stores the model and schedules a rebind. getViewModel only reads the field.
 * The static inflate and bind overloads without a component use DataBindingUtil's default
 * component and delegate to inflateInternal or bind with the fragment_use_car layout id.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.vehicle.UserCarViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;
import com.zalterix.vehicle.view.VehicleMapView;

public abstract class FragmentUseCarBinding extends ViewDataBinding {
  @NonNull
  public final Group applyCarGroup;

  @NonNull
  public final FrameLayout cllMore;

  @NonNull
  public final FrameLayout flMessageCount;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The subclass shows this group while navigatingLiveData is true and sets it to GONE otherwise.
   */
  @NonNull
  public final Group taskApplyCarGroup;

  @NonNull
  public final TextView tvCrossUnit;

  @NonNull
  public final TextView tvLinkageGuarantee;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvSocialLease;

  @NonNull
  public final ConstraintLayout userCarBottomLayout;

  @NonNull
  public final VehicleMapView vehicleMap;

  @NonNull
  public final TextZoomTabLayout vehicleTypeGroup;

  @Bindable
  public UserCarViewModel viewModel;

  /**
   * The subclass's super call must pass the views in exactly this parameter order, or a view lands
   * in the wrong field.
   */
  public FragmentUseCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group applyCarGroup, FrameLayout cllMore, FrameLayout flMessageCount, View line1, View line2,
      Group taskApplyCarGroup, TextView tvCrossUnit, TextView tvLinkageGuarantee,
      TextView tvMessageCount, TextView tvSocialLease, ConstraintLayout userCarBottomLayout,
      VehicleMapView vehicleMap, TextZoomTabLayout vehicleTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCarGroup = applyCarGroup;
    this.cllMore = cllMore;
    this.flMessageCount = flMessageCount;
    this.line1 = line1;
    this.line2 = line2;
    this.taskApplyCarGroup = taskApplyCarGroup;
    this.tvCrossUnit = tvCrossUnit;
    this.tvLinkageGuarantee = tvLinkageGuarantee;
    this.tvMessageCount = tvMessageCount;
    this.tvSocialLease = tvSocialLease;
    this.userCarBottomLayout = userCarBottomLayout;
    this.vehicleMap = vehicleMap;
    this.vehicleTypeGroup = vehicleTypeGroup;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so both visibility groups are
   * recomputed.
   */
  public abstract void setViewModel(@Nullable UserCarViewModel viewModel);

  @Nullable
  public UserCarViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return viewModel;
  }

  @NonNull
  public static FragmentUseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_use_car and returns it as this type; whether it is attached depends on
    // attachToRoot.
    return ViewDataBinding.<FragmentUseCarBinding>inflateInternal(inflater, R.layout.fragment_use_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUseCarBinding>inflateInternal(inflater, R.layout.fragment_use_car, null, false, component);
  }

  public static FragmentUseCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUseCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUseCarBinding)bind(component, view, R.layout.fragment_use_car);
  }
}
