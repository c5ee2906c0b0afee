/*
 * Declares the close icon, the type list and the title text of R.layout.dialog_vehicle_task_type,
 * with no bindable variables. Static factories either inflate the layout or wrap an already
 * inflated view, and every path ends in inflateInternal or bind with that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class DialogVehicleTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Nothing in this class sets an adapter or layout manager on typeList; whoever holds the binding
   * must do it.
   */
  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass supplies the views in this parameter order; _localFieldCount is 0 there because
   * no observable fields exist.
   */
  public DialogVehicleTaskTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, RecyclerView typeList,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.typeList = typeList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogVehicleTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload supplies DataBindingUtil's default component and delegates to
    // the deprecated overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVehicleTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVehicleTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<DialogVehicleTaskTypeBinding>inflateInternal(inflater, R.layout.dialog_vehicle_task_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVehicleTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout params.
    return ViewDataBinding.<DialogVehicleTaskTypeBinding>inflateInternal(inflater, R.layout.dialog_vehicle_task_type, null, false, component);
  }

  public static DialogVehicleTaskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVehicleTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_vehicle_task_type.
    return (DialogVehicleTaskTypeBinding)bind(component, view, R.layout.dialog_vehicle_task_type);
  }
}
