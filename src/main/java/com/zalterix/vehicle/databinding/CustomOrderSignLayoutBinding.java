/*
 * Holds a typed reference to the single image view of custom_order_sign_layout, exposed as
 * signImage, and declares no bindable variables. The inflate overloads fill in the default
 * component and end at inflateInternal with this layout id, while bind wraps an existing root view
 * instead.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class CustomOrderSignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView signImage;

  /**
   * The parameter ivSign is stored as signImage; the subclass passes the view from slot 1.
   */
  public CustomOrderSignLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSign) {
    // The subclass passes 0 for the observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.signImage = ivSign;
  }

  @NonNull
  public static CustomOrderSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomOrderSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the tree or only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomOrderSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with custom_order_sign_layout.
    return ViewDataBinding.<CustomOrderSignLayoutBinding>inflateInternal(inflater, R.layout.custom_order_sign_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomOrderSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached from any parent.
    return ViewDataBinding.<CustomOrderSignLayoutBinding>inflateInternal(inflater, R.layout.custom_order_sign_layout, null, false, component);
  }

  public static CustomOrderSignLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomOrderSignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's result.
    return (CustomOrderSignLayoutBinding)bind(component, view, R.layout.custom_order_sign_layout);
  }
}
