/*
 * Declares the view fields and factory methods for the vertical video list item: an icon and three
 * text views. The inflate overloads inflate item_vertical_video_layout, and the bind overloads
 * attach to a view already inflated from it; the concrete subclass fills the views. A Train enters
 * through setTrain, and getTrain returns whatever was last stored in mTrain.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Train;

public abstract class ItemVerticalVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by the subclass's setTrain just before it requests a rebind, and read when the views
   * are filled.
   */
  @Bindable
  public Train mTrain;

  /**
   * Each view is passed in already resolved and kept in a final field for the binding's lifetime.
   */
  public ItemVerticalVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileIcon, TextView titleText, TextView sizeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIcon = fileIcon;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return mTrain;
  }

  /**
   * Convenience overloads add the default binding component and forward to the deprecated variants
   * that take one.
   */
  @NonNull
  public static ItemVerticalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalVideoLayoutBinding>inflateInternal(inflater, R.layout.item_vertical_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVerticalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not yet in
    // any container.
    return ViewDataBinding.<ItemVerticalVideoLayoutBinding>inflateInternal(inflater, R.layout.item_vertical_video_layout, null, false, component);
  }

  public static ItemVerticalVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against item_vertical_video_layout, and the library's result is cast to this type.
    return (ItemVerticalVideoLayoutBinding)bind(component, view, R.layout.item_vertical_video_layout);
  }
}
