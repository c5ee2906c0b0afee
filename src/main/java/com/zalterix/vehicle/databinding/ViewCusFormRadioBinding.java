/*
 * Gives typed entry points for inflating or binding the view_cus_form_radio layout. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The class declares
 * no view fields, so callers reach the views through getRoot().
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

public abstract class ViewCusFormRadioBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  public ViewCusFormRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCusFormRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, so the layout is inflated with no parent and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCusFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCusFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCusFormRadioBinding>inflateInternal(inflater, R.layout.view_cus_form_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCusFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated layout's root layout_ attributes have no container to resolve
    // against.
    return ViewDataBinding.<ViewCusFormRadioBinding>inflateInternal(inflater, R.layout.view_cus_form_radio, null, false, component);
  }

  public static ViewCusFormRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCusFormRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind, which builds the binding for
    // the given layout id.
    return (ViewCusFormRadioBinding)bind(component, view, R.layout.view_cus_form_radio);
  }
}
