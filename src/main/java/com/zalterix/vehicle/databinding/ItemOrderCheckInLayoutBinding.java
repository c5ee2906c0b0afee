/*
 * Declares the view holder for the check-in item layout: four view references fixed at
 * construction and a bindable OrderCheckInBean. Its static inflate and bind entry points all end
 * in inflateInternal or bind for R.layout.item_order_check_in_layout. The item is set only through
 * the abstract setItem, so a subclass decides how a new item reaches the views, and getItem just
 * returns the value last stored.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderCheckInBean;

public abstract class ItemOrderCheckInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textCheckInType;

  @NonNull
  public final TextView textCheckInTime;

  @Bindable
  public OrderCheckInBean mItem;

  /**
   * The four views arrive in the order the subclass casts them from its mapped array; the two
   * TextViews share a type, so swapping them compiles but binds the wrong view.
   */
  public ItemOrderCheckInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, ImageView imageView10, TextView textView33,
      TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = appCompatImageView3;
    this.imageStatus = imageView10;
    this.textCheckInType = textView33;
    this.textCheckInTime = textView34;
  }

  public abstract void setItem(@Nullable OrderCheckInBean item);

  @Nullable
  public OrderCheckInBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // These overloads pass the default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // does not apply the root's layout parameters from the file.
    return (ItemOrderCheckInLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_check_in_layout, null, false, component);
  }

  @NonNull
  public static ItemOrderCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderCheckInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderCheckInLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_check_in_layout, root, attachToRoot, component);
  }

  public static ItemOrderCheckInLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderCheckInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from
    // item_order_check_in_layout.
    return (ItemOrderCheckInLayoutBinding)bind(component, view, R.layout.item_order_check_in_layout);
  }
}
