/*
 * Holds the image-preview screen's `ImageViewer` and `ToolbarLayout`, plus a bindable
 * `PreViewModel` variable. The view model is written through the abstract `setViewModel` and read
 * back from `mViewModel` by `getViewModel`. The static factories inflate `activity_pre_image` or
 * attach to an existing view, supplying DataBindingUtil's default component when none is given.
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
import com.zalterix.vehicle.view.ToolbarLayout;

import indi.liyi.viewer.ImageViewer;

public abstract class ActivityPreImageBinding extends ViewDataBinding {
    public ActivityPreImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , indi.liyi.viewer.ImageViewer imageViewer, com.zalterix.vehicle.view.ToolbarLayout preToobar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewer = imageViewer;
        // The constructor's `preToobar` argument is stored under the field name `toolbar`.
        this.toolbar = preToobar;
    }
  /**
   * Stays null until something assigns it; `getViewModel` returns it unchanged.
   */
  @Bindable
  public PreViewModel mViewModel;

  @NonNull
  public final ImageViewer imageViewer;
  @NonNull
  public final ToolbarLayout toolbar;
  /**
   * Left abstract, so the concrete binding decides how a new model is stored and whether a rebind
   * is requested.
   */
  public abstract void setViewModel(@Nullable PreViewModel viewModel);
  @Nullable
  public PreViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityPreImageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPreImageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityPreImageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPreImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_image, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityPreImageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (ActivityPreImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pre_image, null, false, component);
  }
  public static ActivityPreImageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityPreImageBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreImageBinding)bind(component, view, R.layout.activity_pre_image);
  }
}
