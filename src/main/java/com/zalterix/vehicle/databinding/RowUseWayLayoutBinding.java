/*
 * Declares typed references to the row_use_way_layout row's label TextView and RadioGroup, plus
 * static helpers that inflate that layout or attach to an existing view of it. There are no
 * bindable variables, so these views are driven only through the two fields. Every overload routes
 * to ViewDataBinding with R.layout.row_use_way_layout and falls back to the default
 * DataBindingUtil component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class RowUseWayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup useWayRadioGroup;

  @NonNull
  public final TextView useWayText;

  /**
   * The text view argument comes before the radio group, and the subclass passes slots 1 and 2 in
   * that order.
   */
  public RowUseWayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView80, RadioGroup usrWayRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.useWayText = textView80;
    this.useWayRadioGroup = usrWayRadioGroup;
  }

  @NonNull
  public static RowUseWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUseWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUseWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; attachToRoot is fixed to false here.
    return ViewDataBinding.<RowUseWayLayoutBinding>inflateInternal(inflater, R.layout.row_use_way_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowUseWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUseWayLayoutBinding>inflateInternal(inflater, R.layout.row_use_way_layout, root, attachToRoot, component);
  }

  public static RowUseWayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUseWayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is row_use_way_layout, because the returned binding is cast to
    // this type.
    return (RowUseWayLayoutBinding)bind(component, view, R.layout.row_use_way_layout);
  }
}
