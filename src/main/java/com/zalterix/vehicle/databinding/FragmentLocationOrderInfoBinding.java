/*
 * Binds the fragment_location_order_info layout to an object that holds its RecyclerView, its
 * ToolbarLayout and one bindable adapter variable. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, so the data-binding framework
 * creates the concrete subclass and fills the view fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass must implement setAdapter so that a new
 * adapter reaches the list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentLocationOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVehicleOrder;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Written by the subclass's setAdapter and read back by getAdapter; it is null until an adapter
   * is set.
   */
  @Bindable
  public BaseBindAdapter adapter;

  /**
   * The views arrive already looked up, and the constructor only stores them; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public FragmentLocationOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVehicleOrder, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVehicleOrder = rvVehicleOrder;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static FragmentLocationOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root is not attached to any view;
    // the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the root's layout params come from root without
    // adding the view to it.
    return (FragmentLocationOrderInfoBinding)ViewDataBinding.<FragmentLocationOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_location_order_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLocationOrderInfoBinding)ViewDataBinding.<FragmentLocationOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_location_order_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentLocationOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationOrderInfoBinding)bind(component, view, R.layout.fragment_location_order_info);
  }
}
