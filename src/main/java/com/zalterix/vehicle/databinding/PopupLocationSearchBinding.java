/*
 * Gives typed access to the popup_location_search layout, which exposes no named views, only a
 * bindable BaseBindAdapter variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind wraps a tree that is already inflated,
 * and the overloads without a component argument use DataBindingUtil.getDefaultComponent(). A
 * subclass provides setAdapter and decides how the adapter reaches the views.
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
import com.zalterix.vehicle.base.BaseBindAdapter;

public abstract class PopupLocationSearchBinding extends ViewDataBinding {
  /**
   * This holds the adapter last passed to setAdapter, or null if it was never set; assigning it
   * directly skips the subclass's change handling.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  /**
   * No view arguments are taken because the layout has no id-mapped views for this class to keep.
   */
  public PopupLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation stores the adapter and handles rebinding. This class only declares
   * the contract.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    // This returns the stored adapter as it is, with no copy and no null check.
    return mAdapter;
  }

  @NonNull
  public static PopupLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This reaches inflateInternal with a null parent and attachToRoot false, so the caller must
    // attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLocationSearchBinding>inflateInternal(inflater, R.layout.popup_location_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout params, so they need setting when the
    // view is added.
    return ViewDataBinding.<PopupLocationSearchBinding>inflateInternal(inflater, R.layout.popup_location_search, null, false, component);
  }

  public static PopupLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of a popup_location_search tree.
    return (PopupLocationSearchBinding)bind(component, view, R.layout.popup_location_search);
  }
}
