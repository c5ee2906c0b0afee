/*
 * Gives typed access to the list and toolbar of the grab-order records layout, plus static
 * factories that inflate or bind it. No bindable variables are declared, so callers fill the
 * RecyclerView and configure the toolbar themselves after getting an instance.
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

import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * 抢单记录
 */
public abstract class ActivityGrabOrderRecordsBinding extends ViewDataBinding {
  /**
   * Holds the view the subclass maps from id rvList; the field name differs from that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The subclass passes 0 for _localFieldCount because nothing on this layout is watched.
   */
  public ActivityGrabOrderRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvList;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; with attachToRoot true the view is added to root at once.
   */
  @NonNull
  public static ActivityGrabOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGrabOrderRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrabOrderRecordsBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_grab_order_records, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout params are not
   * resolved.
   */
  @NonNull
  @Deprecated
  public static ActivityGrabOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrabOrderRecordsBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_grab_order_records, null, false, component);
  }

  public static ActivityGrabOrderRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_grab_order_records.
   */
  @Deprecated
  public static ActivityGrabOrderRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGrabOrderRecordsBinding)bind(component, view, com.zalterix.vehicle.R.layout.activity_grab_order_records);
  }
}
