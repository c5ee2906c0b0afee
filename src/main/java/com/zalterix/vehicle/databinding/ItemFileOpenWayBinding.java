/*
 * Abstract binding for the file-open-way item layout, holding its icon image view and name text
 * view; it declares no bindable variables. The inflate and bind factories all end in the same
 * layout resource, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ItemFileOpenWayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  public ItemFileOpenWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete subclass passes these views from the mapped bindings array, so they are set
    // once and never reassigned.
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ItemFileOpenWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileOpenWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileOpenWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileOpenWayBinding>inflateInternal(inflater, R.layout.item_file_open_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFileOpenWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<ItemFileOpenWayBinding>inflateInternal(inflater, R.layout.item_file_open_way, null, false, component);
  }

  public static ItemFileOpenWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileOpenWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_file_open_way layout.
    return (ItemFileOpenWayBinding)bind(component, view, R.layout.item_file_open_way);
  }
}
