/*
 * Declares typed handles for the seventeen views of the dialog_time_shring_service layout, plus
 * static factory methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_time_shring_service. Every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads that omit a component fill in DataBindingUtil.getDefaultComponent(), so
 * callers normally use the short forms. A concrete subclass resolves the views and passes them to
 * the constructor, which only assigns them to final fields in the same order.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.AutoCalculateView;
import com.zalterix.vehicle.view.KeyValueEditView;

public abstract class DialogTimeShringServiceBinding extends ViewDataBinding {
  /**
   * A custom view from the app's view package. Its behaviour is defined there, not in this
   * binding.
   */
  @NonNull
  public final AutoCalculateView acvPassengersNumber;

  @NonNull
  public final AppCompatImageView ivCloseFlag;

  @NonNull
  public final AppCompatImageView ivVehicleHeadLeft;

  @NonNull
  public final AppCompatImageView ivVehicleHeadRight;

  @NonNull
  public final AppCompatImageView ivVehicleTailLeft;

  @NonNull
  public final AppCompatImageView ivVehicleTailRight;

  /**
   * Two KeyValueEditView handles, kvEndMileage and kvStartMileage, that differ only by their ids
   * in the layout.
   */
  @NonNull
  public final KeyValueEditView kvEndMileage;

  @NonNull
  public final KeyValueEditView kvStartMileage;

  /**
   * Declared as a plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayoutCompat llPassengersNumber;

  /**
   * Typed as AppCompatButton despite the tv prefix, so button methods are available on it
   * directly.
   */
  @NonNull
  public final AppCompatButton tvConfirmService;

  /**
   * The four image views and the four texts below are separate fields. Each one is resolved by its
   * own id in the layout.
   */
  @NonNull
  public final AppCompatTextView tvVehicleHeadLeftText;

  @NonNull
  public final AppCompatTextView tvVehicleHeadRightText;

  @NonNull
  public final AppCompatTextView tvVehiclePhoto;

  @NonNull
  public final AppCompatTextView tvVehiclePhotoHint;

  @NonNull
  public final AppCompatTextView tvVehicleTailLeftText;

  @NonNull
  public final AppCompatTextView tvVehicleTailRightText;

  /**
   * All seventeen views must be passed in exactly this order, and the subclass casts must match
   * it. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public DialogTimeShringServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCalculateView acvPassengersNumber, AppCompatImageView ivCloseFlag,
      AppCompatImageView ivVehicleHeadLeft, AppCompatImageView ivVehicleHeadRight,
      AppCompatImageView ivVehicleTailLeft, AppCompatImageView ivVehicleTailRight,
      KeyValueEditView kvEndMileage, KeyValueEditView kvStartMileage, View lineBottom,
      LinearLayoutCompat llPassengersNumber, AppCompatButton tvConfirmService,
      AppCompatTextView tvVehicleHeadLeftText, AppCompatTextView tvVehicleHeadRightText,
      AppCompatTextView tvVehiclePhoto, AppCompatTextView tvVehiclePhotoHint,
      AppCompatTextView tvVehicleTailLeftText, AppCompatTextView tvVehicleTailRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvPassengersNumber = acvPassengersNumber;
    this.ivCloseFlag = ivCloseFlag;
    this.ivVehicleHeadLeft = ivVehicleHeadLeft;
    this.ivVehicleHeadRight = ivVehicleHeadRight;
    this.ivVehicleTailLeft = ivVehicleTailLeft;
    this.ivVehicleTailRight = ivVehicleTailRight;
    this.kvEndMileage = kvEndMileage;
    this.kvStartMileage = kvStartMileage;
    this.lineBottom = lineBottom;
    this.llPassengersNumber = llPassengersNumber;
    this.tvConfirmService = tvConfirmService;
    this.tvVehicleHeadLeftText = tvVehicleHeadLeftText;
    this.tvVehicleHeadRightText = tvVehicleHeadRightText;
    this.tvVehiclePhoto = tvVehiclePhoto;
    this.tvVehiclePhotoHint = tvVehiclePhotoHint;
    this.tvVehicleTailLeftText = tvVehicleTailLeftText;
    this.tvVehicleTailRightText = tvVehicleTailRightText;
  }

  @NonNull
  public static DialogTimeShringServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree becomes a child of root. When it is false, root
    // only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeShringServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so no container layout parameters apply and the caller must
    // attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeShringServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. component may
    // be null and is passed through as given.
    return ViewDataBinding.<DialogTimeShringServiceBinding>inflateInternal(inflater, R.layout.dialog_time_shring_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTimeShringServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<DialogTimeShringServiceBinding>inflateInternal(inflater, R.layout.dialog_time_shring_service, null, false, component);
  }

  public static DialogTimeShringServiceBinding bind(@NonNull View view) {
    // Use this form when the view tree already exists, for example when it was inflated by other
    // means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeShringServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id. The cast holds because this id is
    // registered to this type.
    return (DialogTimeShringServiceBinding)bind(component, view, R.layout.dialog_time_shring_service);
  }
}
