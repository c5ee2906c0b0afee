/*
 * Abstract binding for the view_order_car_list layout, exposing its single RecyclerView. The
 * static inflate and bind methods build or attach the concrete binding through ViewDataBinding,
 * using the default binding component unless one is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewOrderCarListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCarList;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 0.
   */
  public ViewOrderCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarList = rvCarList;
  }

  @NonNull
  public static ViewOrderCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit-component overloads are deprecated; the non-deprecated ones pass the default
    // component.
    return ViewDataBinding.<ViewOrderCarListBinding>inflateInternal(inflater, R.layout.view_order_car_list, null, false, component);
  }

  @NonNull
  public static ViewOrderCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderCarListBinding>inflateInternal(inflater, R.layout.view_order_car_list, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a view_order_car_list layout; the result of the base
   * bind is cast to this type.
   */
  public static ViewOrderCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderCarListBinding)bind(component, view, R.layout.view_order_car_list);
  }
}
