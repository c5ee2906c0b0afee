/*
 * Holds the check-in record screen's toolbar, pull-to-refresh container and list, with static
 * helpers that bind an existing view or inflate the activity_check_in_record layout. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the ones
 * that take one. The component-taking versions hand the layout id to the ViewDataBinding base and
 * cast the result. No variables are declared, so nothing in this binding supplies list content.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityCheckInRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCheckInRecordList;

  @NonNull
  public final SwipeRefreshLayout srlOrderCheckIn;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The toolbar argument arrives under its layout id name, toolbarLayout4, and is kept in the
   * toolbar field.
   */
  public ActivityCheckInRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCheckInRecordList,
      SwipeRefreshLayout srlOrderCheckIn, ToolbarLayout toolbarLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCheckInRecordList = rvCheckInRecordList;
    this.srlOrderCheckIn = srlOrderCheckIn;
    this.toolbar = toolbarLayout4;
  }

  public static ActivityCheckInRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for a view that is already inflated.
    return (ActivityCheckInRecordBinding)bind(component, view, R.layout.activity_check_in_record);
  }

  @NonNull
  public static ActivityCheckInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityCheckInRecordBinding)inflateInternal(inflater, R.layout.activity_check_in_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached hierarchy, so the caller must attach the returned root.
    return (ActivityCheckInRecordBinding)inflateInternal(inflater, R.layout.activity_check_in_record, null, false, component);
  }
}
