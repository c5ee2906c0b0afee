/*
 * Declares the typed binding for include_fg_alarm. It exposes the alarm screen's toolbar, pager,
 * tab layout, filter layout, search field, message icon, message counter and a MaskViewGroup, plus
 * two bindable variables: a click listener and a VehicleAlarmViewModel. The subclass implements
 * the setters and decides which views each variable reaches. Every static inflate and bind method
 * routes to ViewDataBinding with R.layout.include_fg_alarm, filling in DataBindingUtil's default
 * component when none is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmViewModel;
import com.zalterix.vehicle.ui.recommend.alarm.widget.VehicleAlarmFilterLayout;
import com.zalterix.vehicle.view.MaskViewGroup;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class IncludeFgAlarmBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar alarmToolbar;

  @NonNull
  public final ViewPager2 alarmViewPager;

  @NonNull
  public final MaskViewGroup maskView;

  @NonNull
  public final MaterialEditText vehicleNumSearch;

  @NonNull
  public final VehicleAlarmFilterLayout filterLayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final TextZoomTabLayout vehicleAlarmTab;

  /**
   * Set through setOnClickListener; the subclass hands this single listener to several views.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public VehicleAlarmViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass reads them from its bindings array. Several are
   * stored under other names: cvMap becomes maskView, etVehicleNumSearch becomes vehicleNumSearch,
   * ivMessage becomes messageImage and tvEmMessageCount becomes messageCountText.
   */
  public IncludeFgAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar alarmToolbar, ViewPager2 alarmViewPager, MaskViewGroup cvMap,
      MaterialEditText etVehicleNumSearch, VehicleAlarmFilterLayout filterLayout, ImageView imageView8,
      ImageView ivMessage, TextView tvEmMessageCount, TextZoomTabLayout vehicleAlarmTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmToolbar = alarmToolbar;
    this.alarmViewPager = alarmViewPager;
    this.maskView = cvMap;
    this.vehicleNumSearch = etVehicleNumSearch;
    this.filterLayout = filterLayout;
    this.imageView8 = imageView8;
    this.messageImage = ivMessage;
    this.messageCountText = tvEmMessageCount;
    this.vehicleAlarmTab = vehicleAlarmTab;
  }

  /**
   * Implemented by the subclass, which stores the listener and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * In the subclass this only stores the reference.
   */
  public abstract void setViewModel(@Nullable VehicleAlarmViewModel viewModel);

  @Nullable
  public VehicleAlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeFgAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the same path as the explicit-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFgAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (IncludeFgAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_fg_alarm, null, false,
        component);
  }

  @NonNull
  public static IncludeFgAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFgAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return (IncludeFgAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_fg_alarm, root,
        attachToRoot, component);
  }

  public static IncludeFgAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFgAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from include_fg_alarm.
    return (IncludeFgAlarmBinding) ViewDataBinding.bind(component, view, R.layout.include_fg_alarm);
  }
}
