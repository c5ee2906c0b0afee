/*
 * Typed binding for the activity_punchin_take_photos layout that exposes fourteen views: a CameraX
 * PreviewView, a ConstraintLayout, a LinearLayoutCompat, four AppCompatImageViews, five
 * AppCompatTextViews and two plain Views. The subclass finds each view in the inflated tree and
 * passes it to the constructor. The static inflate and bind overloads all resolve to that layout
 * id, and those without a component fill in DataBindingUtil's default.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ActivityPunchinTakePhotosBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout clWatermark;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivPunchIPhoto;

  @NonNull
  public final AppCompatImageView ivSwitchCamera;

  @NonNull
  public final AppCompatImageView ivTakePhotos;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvRemake;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewStart;

  /**
   * The parameters are ordered by field name, not by position in the layout, and the subclass must
   * pass its casts in that same order.
   */
  public ActivityPunchinTakePhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView cameraPreview, ConstraintLayout clWatermark,
      AppCompatImageView ivConfirm, AppCompatImageView ivPunchIPhoto,
      AppCompatImageView ivSwitchCamera, AppCompatImageView ivTakePhotos,
      LinearLayoutCompat llLocation, View statusBarView, AppCompatTextView tvAddress,
      AppCompatTextView tvCancel, AppCompatTextView tvDate, AppCompatTextView tvRemake,
      AppCompatTextView tvTime, View viewStart) {
    // The local field count sizes the base class's table of observed fields; the subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.clWatermark = clWatermark;
    this.ivConfirm = ivConfirm;
    this.ivPunchIPhoto = ivPunchIPhoto;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTakePhotos = ivTakePhotos;
    this.llLocation = llLocation;
    this.statusBarView = statusBarView;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvRemake = tvRemake;
    this.tvTime = tvTime;
    this.viewStart = viewStart;
  }

  @NonNull
  public static ActivityPunchinTakePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is not attached to any parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPunchinTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunchinTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityPunchinTakePhotosBinding>inflateInternal(inflater, R.layout.activity_punchin_take_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPunchinTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchinTakePhotosBinding>inflateInternal(inflater, R.layout.activity_punchin_take_photos, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example through setContentView, rather than
   * inflating a new tree.
   */
  public static ActivityPunchinTakePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchinTakePhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being activity_punchin_take_photos, the id passed here.
    return (ActivityPunchinTakePhotosBinding)bind(component, view, R.layout.activity_punchin_take_photos);
  }
}
