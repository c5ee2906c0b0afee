/*
 * Holds typed references to the views of the activity_ywater_camera layout: the camera view, the
 * watermark container, and the watermark's two icons and three text views. All seven final fields
 * are set once in the constructor. Callers get an instance in one of two ways: an inflate
 * overload, all of which reach ViewDataBinding.inflateInternal with
 * R.layout.activity_ywater_camera, or bind on a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). No bindable variables are
 * declared, so instances only expose views.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.zalterix.vehicle.R;

public abstract class ActivityYwaterCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final JCameraView cameraView;

  @NonNull
  public final ConstraintLayout watermarkLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView typeNameText;

  /**
   * The subclass passes views it has already located and cast. The arguments must arrive in this
   * exact order, because two icons and three text views share a type and could be swapped without
   * any cast failing.
   */
  public ActivityYwaterCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addressIcon, AppCompatImageView dateIcon, JCameraView cameraView,
      ConstraintLayout watermarkLayout, AppCompatTextView dateText,
      AppCompatTextView locationText, AppCompatTextView typeNameText) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.dateIcon = dateIcon;
    this.cameraView = cameraView;
    this.watermarkLayout = watermarkLayout;
    this.dateText = dateText;
    this.locationText = locationText;
    this.typeNameText = typeNameText;
  }

  @NonNull
  public static ActivityYwaterCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the deprecated two-argument overload, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYwaterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like LayoutInflater.inflate: root supplies layout params, and when attachToRoot is
    // true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYwaterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that data binding
    // creates for it, typed to this class.
    return ViewDataBinding.<ActivityYwaterCameraBinding>inflateInternal(inflater, R.layout.activity_ywater_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYwaterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached tree whose root has no parent
    // layout params until the caller adds it.
    return ViewDataBinding.<ActivityYwaterCameraBinding>inflateInternal(inflater, R.layout.activity_ywater_camera, null, false, component);
  }

  public static ActivityYwaterCameraBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; the view passed in must be the layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYwaterCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityYwaterCameraBinding)bind(component, view, R.layout.activity_ywater_camera);
  }
}
