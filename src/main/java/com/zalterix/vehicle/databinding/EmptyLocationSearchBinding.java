/*
 * Binding type for a layout that exposes no views by id, so it carries only the root held by the
 * base class. Its static inflate and bind overloads all resolve to the inherited inflateInternal
 * or bind with R.layout.empty_location_search. They fill in DataBindingUtil.getDefaultComponent
 * when no component is given and cast the result to this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class EmptyLocationSearchBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to the base class, and no fields of its own are set.
   */
  public EmptyLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<EmptyLocationSearchBinding>inflateInternal(inflater, R.layout.empty_location_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<EmptyLocationSearchBinding>inflateInternal(inflater, R.layout.empty_location_search, null, false, component);
  }

  public static EmptyLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (EmptyLocationSearchBinding)bind(component, view, R.layout.empty_location_search);
  }
}
