/*
 * Holds direct references to the eleven views of the fragment_vehicle_alarm layout and two
 * bindable variables: a click listener and a VehicleAlarmViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding.bind
 * with the same id. The one- and three-argument forms first fetch
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * decides when a new value reaches the views. The getters only read the public fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmViewModel;
import com.zalterix.vehicle.ui.recommend.alarm.widget.CallPoliceScreeningView;
import com.zalterix.vehicle.ui.recommend.alarm.widget.VehicleAlarmFilterLayout;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.MaskViewGroup;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class FragmentVehicleAlarmBinding extends ViewDataBinding {
  @NonNull
  public final CallPoliceScreeningView alarmScreeningView;

  @NonNull
  public final Toolbar alarmToolbar;

  @NonNull
  public final ViewPager2 alarmViewPager;

  @NonNull
  public final MaskViewGroup cvMap;

  /**
   * FragmentVehicleAlarmBindingImpl fills this from binding slot 0, which is the layout's root
   * view.
   */
  @NonNull
  public final DrawerLayout drawerRight;

  @NonNull
  public final ClearEditText etVehicleNumSearch;

  @NonNull
  public final VehicleAlarmFilterLayout filterLayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvEmMessageCount;

  @NonNull
  public final TextZoomTabLayout vehicleAlarmTab;

  /**
   * Read by getOnClickListener. FragmentVehicleAlarmBindingImpl writes it in setOnClickListener
   * and pushes it to the clickable views on the next rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public VehicleAlarmViewModel mViewModel;

  /**
   * Arguments are positional and stored field by field. A caller that swaps two views of the same
   * type, such as the two ImageViews, still compiles but binds the wrong widgets. _localFieldCount
   * goes to the superclass, and FragmentVehicleAlarmBindingImpl passes 0.
   */
  public FragmentVehicleAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallPoliceScreeningView alarmScreeningView, Toolbar alarmToolbar, ViewPager2 alarmViewPager,
      MaskViewGroup cvMap, DrawerLayout drawerRight, ClearEditText etVehicleNumSearch,
      VehicleAlarmFilterLayout filterLayout, ImageView imageView8, ImageView ivMessage,
      TextView tvEmMessageCount, TextZoomTabLayout vehicleAlarmTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmScreeningView = alarmScreeningView;
    this.alarmToolbar = alarmToolbar;
    this.alarmViewPager = alarmViewPager;
    this.cvMap = cvMap;
    this.drawerRight = drawerRight;
    this.etVehicleNumSearch = etVehicleNumSearch;
    this.filterLayout = filterLayout;
    this.imageView8 = imageView8;
    this.ivMessage = ivMessage;
    this.tvEmMessageCount = tvEmMessageCount;
    this.vehicleAlarmTab = vehicleAlarmTab;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VehicleAlarmViewModel viewModel);

  @Nullable
  public VehicleAlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleAlarmBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentVehicleAlarmBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm, null, false, component);
  }

  public static FragmentVehicleAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout, and the result is
    // cast to this type.
    return (FragmentVehicleAlarmBinding)bind(component, view, R.layout.fragment_vehicle_alarm);
  }
}
