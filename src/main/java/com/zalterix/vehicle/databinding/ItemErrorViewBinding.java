/*
 * Declares the typed view holder for the item_error_view layout, which exposes a single text view,
 * tvEmptyHint, and no bindable variables. inflate builds the view tree from the layout resource,
 * and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default one, and every overload ends in a component-taking form.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ItemErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvEmptyHint;

  public ItemErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyHint = tvEmptyHint;
  }

  @NonNull
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemErrorViewBinding>inflateInternal(inflater, R.layout.item_error_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemErrorViewBinding>inflateInternal(inflater, R.layout.item_error_view, null, false, component);
  }

  public static ItemErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here names the resource the view is expected to come from, and the
    // result is then cast to this type.
    return (ItemErrorViewBinding)bind(component, view, R.layout.item_error_view);
  }
}
