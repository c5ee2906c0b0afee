/*
 * Holds the bindable Option for the item_car_range_layout layout and provides its inflate and bind
 * entry points, each resolving to that layout id through ViewDataBinding. A subclass supplies
 * setOption, which stores the value and schedules the text update; getOption returns the stored
 * field.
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
import com.zalterix.vehicle.model.bean.Option;

public abstract class ItemCarRangeLayoutBinding extends ViewDataBinding {
  /**
   * Last value given to setOption; null until one is set.
   */
  @Bindable
  public Option mOption;

  /**
   * This layout exposes no view fields, so only the base arguments are forwarded.
   */
  public ItemCarRangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the option and request a rebind; the label updates later, not on return.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ItemCarRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supply the parent with attachToParent false to get its layout params without attaching the
    // row.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every parent-aware inflate ends here with this layout's id.
    return ViewDataBinding.<ItemCarRangeLayoutBinding>inflateInternal(inflater, R.layout.item_car_range_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCarRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarRangeLayoutBinding>inflateInternal(inflater, R.layout.item_car_range_layout, null, false, component);
  }

  public static ItemCarRangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarRangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_car_range_layout.
    return (ItemCarRangeLayoutBinding)bind(component, view, R.layout.item_car_range_layout);
  }
}
