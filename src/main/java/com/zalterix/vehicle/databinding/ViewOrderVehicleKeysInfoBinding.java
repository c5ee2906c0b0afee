/*
 * Holds final references to four views of the view_order_vehicle_keys_info layout. It provides the
 * same factory routes as the vehicle info binding: inflating through inflateInternal, or binding
 * an existing tree through bind, with the default component unless one is given.
 * ViewOrderVehicleKeysInfoBindingImpl supplies the views to the constructor, which stores each one
 * in its field.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewOrderVehicleKeysInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetKey;

  @NonNull
  public final AppCompatButton btnReturnKey;

  @NonNull
  public final View lineKeysCabinet;

  @NonNull
  public final RecyclerView rvLockOpener;

  /**
   * btnGetKey and btnReturnKey share a type, so swapping those two arguments compiles but
   * exchanges the two buttons.
   */
  public ViewOrderVehicleKeysInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGetKey, AppCompatButton btnReturnKey,
      View lineKeysCabinet, RecyclerView rvLockOpener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetKey = btnGetKey;
    this.btnReturnKey = btnReturnKey;
    this.lineKeysCabinet = lineKeysCabinet;
    this.rvLockOpener = rvLockOpener;
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() to a container itself.
   */
  @NonNull
  public static ViewOrderVehicleKeysInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderVehicleKeysInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOrderVehicleKeysInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderVehicleKeysInfoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderVehicleKeysInfoBinding>inflateInternal(inflater, R.layout.view_order_vehicle_keys_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderVehicleKeysInfoBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderVehicleKeysInfoBinding>inflateInternal(inflater, R.layout.view_order_vehicle_keys_info, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewOrderVehicleKeysInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Assumes that bind returns this class for R.layout.view_order_vehicle_keys_info; any other
    // type throws ClassCastException.
    return (ViewOrderVehicleKeysInfoBinding)bind(component, view, R.layout.view_order_vehicle_keys_info);
  }
}
