/*
 * Declares the binding type for the dismissed dialog layout, which names no views and so carries
 * no fields. Its static inflate overloads reach inflateInternal with this layout's id, either with
 * a given component or with the default from DataBindingUtil. The bind overloads wrap a view that
 * is already inflated.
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

/**
 * Binding for dialog_dismissed: the views its screens look up.
 */
public abstract class DialogDismissedBinding extends ViewDataBinding {
  public DialogDismissedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count are passed on, because the layout marks no
    // view by id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDismissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is used as in LayoutInflater: true adds the result to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDismissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDismissedBinding>inflateInternal(inflater, R.layout.dialog_dismissed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDismissedBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater-only form inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDismissedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachment off, the dialog view comes back detached.
    return ViewDataBinding.<DialogDismissedBinding>inflateInternal(inflater, R.layout.dialog_dismissed, null, false, component);
  }

  public static DialogDismissedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDismissedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a ViewDataBinding, so the result is cast to DialogDismissedBinding.
    return (DialogDismissedBinding) bind(component, view, R.layout.dialog_dismissed);
  }
}
