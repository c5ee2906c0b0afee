/*
 * Holds the departure configuration screen's confirm button, start mileage editor, toolbar and
 * departure time text. It also provides static helpers that bind an existing view or inflate
 * activity_departure_config. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the ones that take one. Those hand the layout id to the
 * ViewDataBinding base and cast the result to this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.KeyValueEditView;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityDepartureConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  /**
   * 发车起点里程
   *
   */
  @NonNull
  public final KeyValueEditView startMileage;

  /**
   * 头部工具栏
   *
   */
  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * 发车时间
   *
   */
  @NonNull
  public final AppCompatTextView departureTime;

  /**
   * Argument names follow the layout ids, while the fields drop the et and tv prefixes. So
   * etStartMileage lands in startMileage and tvDepartureTime lands in departureTime, and callers
   * must use the field names.
   */
  public ActivityDepartureConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, KeyValueEditView etStartMileage,
      ToolbarLayout toolbar, AppCompatTextView tvDepartureTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.startMileage = etStartMileage;
    this.toolbar = toolbar;
    this.departureTime = tvDepartureTime;
  }

  public static ActivityDepartureConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartureConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to produce for a view that was inflated
    // elsewhere.
    return (ActivityDepartureConfigBinding)bind(component, view, R.layout.activity_departure_config);
  }

  @NonNull
  public static ActivityDepartureConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepartureConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepartureConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityDepartureConfigBinding)inflateInternal(inflater, R.layout.activity_departure_config, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDepartureConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached hierarchy that the caller must
    // attach itself, for example through setContentView.
    return (ActivityDepartureConfigBinding)inflateInternal(inflater, R.layout.activity_departure_config, null, false, component);
  }
}
