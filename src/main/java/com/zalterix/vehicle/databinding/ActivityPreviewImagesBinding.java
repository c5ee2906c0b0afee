/*
 * Declares the typed binding for the activity_preview_images layout, exposing its ImageViewer and
 * a bindable PreViewModel slot. Every static inflate and bind overload ends in a ViewDataBinding
 * helper called with that layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.mine.PreViewModel;

import indi.liyi.viewer.ImageViewer;

public abstract class ActivityPreviewImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewer imageViewer;

  @Bindable
  public PreViewModel mViewModel;

  public ActivityPreviewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewer imageViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass pulls the viewer out of its mapped view array and hands it in here.
    this.imageViewer = imageViewer;
  }

  /**
   * The subclass writes the model into mViewModel, which getViewModel returns; null is accepted.
   */
  public abstract void setViewModel(@Nullable PreViewModel viewModel);

  @Nullable
  public PreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters; root may be null.
    return ViewDataBinding.<ActivityPreviewImagesBinding>inflateInternal(inflater, R.layout.activity_preview_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImagesBinding>inflateInternal(inflater, R.layout.activity_preview_images, null, false, component);
  }

  public static ActivityPreviewImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_preview_images, as the layout id passed
    // here states.
    return (ActivityPreviewImagesBinding)bind(component, view, R.layout.activity_preview_images);
  }
}
