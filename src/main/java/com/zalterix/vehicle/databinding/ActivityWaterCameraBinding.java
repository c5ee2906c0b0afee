/*
 * Declares the binding for the camera capture layout as eleven final view fields. These are two
 * buttons, a camera preview, an image view, a flash view, a linear layout, a toolbar and four text
 * views. The class declares no bindable variables, so its only job is view lookup. The inflate and
 * bind overloads pass the activity_water_camera layout id to ViewDataBinding, fall back to the
 * default component when none is given, and return the typed binding. Subclasses supply the views
 * through the constructor in its parameter order.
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
import com.zalterix.vehicle.view.CameraPreview;
import com.zalterix.vehicle.view.SwitchFlashLampView;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityWaterCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCapture;

  @NonNull
  public final AppCompatButton btnConfirmImage;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final AppCompatImageView ivCameraChanger;

  @NonNull
  public final SwitchFlashLampView ivCameraFlashLamp;

  @NonNull
  public final LinearLayoutCompat llWatermark;

  @NonNull
  public final ToolbarLayout tlCamera;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvResetCapture;

  @NonNull
  public final AppCompatTextView tvTypeName;

  /**
   * Each view argument is assigned to the field of the same name. A subclass must pass views in
   * exactly this order, because several arguments share a type and would not be caught by a cast.
   */
  public ActivityWaterCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCapture, AppCompatButton btnConfirmImage, CameraPreview cameraPreview,
      AppCompatImageView ivCameraChanger, SwitchFlashLampView ivCameraFlashLamp,
      LinearLayoutCompat llWatermark, ToolbarLayout tlCamera, AppCompatTextView tvDate,
      AppCompatTextView tvLocation, AppCompatTextView tvResetCapture, AppCompatTextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnConfirmImage = btnConfirmImage;
    this.cameraPreview = cameraPreview;
    this.ivCameraChanger = ivCameraChanger;
    this.ivCameraFlashLamp = ivCameraFlashLamp;
    this.llWatermark = llWatermark;
    this.tlCamera = tlCamera;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvResetCapture = tvResetCapture;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ActivityWaterCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, since no component is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return (ActivityWaterCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_water_camera,
        null, false, component);
  }

  @NonNull
  public static ActivityWaterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWaterCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_water_camera,
        root, attachToRoot, component);
  }

  public static ActivityWaterCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_water_camera.
    return (ActivityWaterCameraBinding)bind(component, view, R.layout.activity_water_camera);
  }
}
