/*
 * Declares the typed binding for an item_blurry_car_number row. It exposes no views, only a
 * bindable VehicleBlurryBean whose setter the subclass implements. Every static inflate and bind
 * method routes to ViewDataBinding with R.layout.item_blurry_car_number, using DataBindingUtil's
 * default component when none is given.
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
import com.zalterix.vehicle.model.bean.VehicleBlurryBean;

public abstract class ItemBlurryCarNumberBinding extends ViewDataBinding {
  /**
   * Read by getBlurryBean and written by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  public VehicleBlurryBean mBlurryBean;

  /**
   * Takes no view parameters, since none of the layout's views are exposed as fields.
   */
  public ItemBlurryCarNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlurryBean(@Nullable VehicleBlurryBean blurryBean);

  @Nullable
  public VehicleBlurryBean getBlurryBean() {
    return mBlurryBean;
  }

  @NonNull
  public static ItemBlurryCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlurryCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (ItemBlurryCarNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blurry_car_number,
        null, false, component);
  }

  @NonNull
  public static ItemBlurryCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlurryCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root.
    return (ItemBlurryCarNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_blurry_car_number,
        root, attachToRoot, component);
  }

  public static ItemBlurryCarNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlurryCarNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing row view, which must come from item_blurry_car_number.
    return (ItemBlurryCarNumberBinding) ViewDataBinding.bind(component, view, R.layout.item_blurry_car_number);
  }
}
