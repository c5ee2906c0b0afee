/*
 * Holds the bindable Option for the item_car_type_layout layout and provides its inflate and bind
 * entry points, each resolving to that layout id through ViewDataBinding. A subclass implements
 * setOption to store the value and schedule a rebind; getOption returns the stored field.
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

public abstract class ItemCarTypeLayoutBinding extends ViewDataBinding {
  /**
   * Most recent option set, or null before the first setOption call.
   */
  @Bindable
  public Option mOption;

  /**
   * No view fields are declared, so only base arguments pass through.
   */
  public ItemCarTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the option and request a rebind rather than updating the view at once.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ItemCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the parent with attachToParent false to size the row for it without attaching it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All parent-aware inflation uses this layout id here.
    return ViewDataBinding.<ItemCarTypeLayoutBinding>inflateInternal(inflater, R.layout.item_car_type_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarTypeLayoutBinding>inflateInternal(inflater, R.layout.item_car_type_layout, null, false, component);
  }

  public static ItemCarTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_car_type_layout.
    return (ItemCarTypeLayoutBinding)bind(component, view, R.layout.item_car_type_layout);
  }
}
