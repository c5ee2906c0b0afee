/*
 * Declares the holder for the order image layout, whose only state is a bindable
 * IFilePathProvider. Static inflateImage and bindImage helpers create or attach it for
 * R.layout.item_order_image through inflateInternal or bind. The provider reaches the view through
 * the abstract setFilePathProvider, and getFilePathProvider returns what was stored there.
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
import com.zalterix.vehicle.model.bean.IFilePathProvider;

public abstract class ItemOrderImageBinding extends ViewDataBinding {
  @Bindable
  public IFilePathProvider mFilePathProvider;

  /**
   * Declares no view fields, because the single view is kept by the subclass.
   */
  public ItemOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFilePathProvider(@Nullable IFilePathProvider filePathProvider);

  @Nullable
  public IFilePathProvider getFilePathProvider() {
    return mFilePathProvider;
  }

  @NonNull
  public static ItemOrderImageBinding inflateImage(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overloads that take a component are deprecated.
    return inflateImage(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderImageBinding inflateImage(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and keeps none of the file's layout
    // parameters.
    return (ItemOrderImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_image, null, false, component);
  }

  @NonNull
  public static ItemOrderImageBinding inflateImage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateImage(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderImageBinding inflateImage(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_image, root, attachToRoot, component);
  }

  public static ItemOrderImageBinding bindImage(@NonNull View view) {
    return bindImage(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderImageBinding bindImage(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_image.
    return (ItemOrderImageBinding)bind(component, view, R.layout.item_order_image);
  }
}
