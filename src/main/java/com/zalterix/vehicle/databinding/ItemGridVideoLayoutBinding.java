/*
 * Gives typed access to the views of the item_grid_video_layout resource and carries the Train
 * shown in them. The inflate overloads build the view tree from that layout and return its
 * binding. The bind overloads wrap a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its
 * component-taking twin. getTrain reads the Train, while changes go through the abstract setTrain,
 * which a subclass supplies so that it can schedule a rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Train;

public abstract class ItemGridVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public Train mTrain;

  public ItemGridVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView7;
  }

  public abstract void setTrain(@Nullable Train train);

  @Nullable
  public Train getTrain() {
    return mTrain;
  }

  @NonNull
  public static ItemGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridVideoLayoutBinding>inflateInternal(inflater, R.layout.item_grid_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridVideoLayoutBinding>inflateInternal(inflater, R.layout.item_grid_video_layout, null, false, component);
  }

  public static ItemGridVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_grid_video_layout, the layout id
    // that bind looks up.
    return (ItemGridVideoLayoutBinding)bind(component, view, R.layout.item_grid_video_layout);
  }
}
