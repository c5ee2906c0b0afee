/*
 * Gives typed access to the seven views of the maintenance time layout: two icons and five text
 * views. It can build that access by inflating R.layout.view_show_maintenance_time or by attaching
 * to a view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * ViewShowMaintenanceTimeBindingImpl looks the views up and passes them to the constructor, which
 * keeps them in final fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewShowMaintenanceTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endTimeIcon;

  @NonNull
  public final AppCompatImageView startTimeIcon;

  @NonNull
  public final AppCompatTextView endTimeKey;

  @NonNull
  public final AppCompatTextView endTimeValue;

  @NonNull
  public final AppCompatTextView key;

  @NonNull
  public final AppCompatTextView startTimeKey;

  @NonNull
  public final AppCompatTextView startTimeValue;

  /**
   * Parameter names follow the layout ids while the fields use other names, so ivEndTime becomes
   * endTimeIcon and tvKey becomes key. The order of arguments must match the order the subclass
   * passes them in, because several parameters share a type and a swap would still compile.
   */
  public ViewShowMaintenanceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEndTime, AppCompatImageView ivStartTime, AppCompatTextView tvEndTimeKey,
      AppCompatTextView tvEndTimeValue, AppCompatTextView tvKey, AppCompatTextView tvStartTimeKey,
      AppCompatTextView tvStartTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeIcon = ivEndTime;
    this.startTimeIcon = ivStartTime;
    this.endTimeKey = tvEndTimeKey;
    this.endTimeValue = tvEndTimeValue;
    this.key = tvKey;
    this.startTimeKey = tvStartTimeKey;
    this.startTimeValue = tvStartTimeValue;
  }

  @NonNull
  public static ViewShowMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and no
    // attaching, so the returned root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShowMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater still uses root to build layout
    // params but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShowMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShowMaintenanceTimeBinding>inflateInternal(inflater, R.layout.view_show_maintenance_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShowMaintenanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShowMaintenanceTimeBinding>inflateInternal(inflater, R.layout.view_show_maintenance_time, null, false, component);
  }

  public static ViewShowMaintenanceTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowMaintenanceTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type, for
    // views inflated without going through inflate.
    return (ViewShowMaintenanceTimeBinding)bind(component, view, R.layout.view_show_maintenance_time);
  }
}
