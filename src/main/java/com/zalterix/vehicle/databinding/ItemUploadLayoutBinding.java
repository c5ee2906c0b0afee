/*
 * Abstract binding for the upload item layout, holding its clear icon, photo image and progress
 * bar. It declares no bound variable. Its static inflate and bind methods create or attach an
 * instance for item_upload_layout, and each non-deprecated overload forwards to a deprecated one
 * with DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUploadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivFilePhoto;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Views arrive already located by the subclass; this constructor only stores them in the order
   * ivClear, ivFilePhoto, progressBar.
   */
  public ItemUploadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClear, AppCompatImageView ivFilePhoto,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivFilePhoto = ivFilePhoto;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_upload_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_upload_layout, null, false, component);
  }

  /**
   * For a view inflated elsewhere from item_upload_layout; it returns the binding for that view
   * without inflating anything.
   */
  public static ItemUploadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadLayoutBinding)bind(component, view, com.zalterix.vehicle.R.layout.item_upload_layout);
  }
}
