/*
 * Defines the binding contract for the maintenance info edit layout. It exposes final references
 * to a save button, a row group layout, two WbTotalItemsView blocks, each preceded by a divider
 * view, and a ToolbarLayout, together with a single bindable title variable. Static inflate and
 * bind factories resolve R.layout.fragment_maintenance_info_edit through ViewDataBinding and use
 * the default binding component unless one is supplied.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentMaintenanceInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final WbTotalItemsView estimatedWbItemView;

  @NonNull
  public final RowGroupLayout groupLayout;

  @NonNull
  public final View lineEstimatedWbItems;

  @NonNull
  public final View lineRealWbItems;

  @NonNull
  public final WbTotalItemsView realWbItemView;

  /**
   * Here titleLayout is a plain ToolbarLayout view found by id, not an included binding.
   */
  @NonNull
  public final ToolbarLayout titleLayout;

  /**
   * Holds the last value passed to setTitle, and getTitle reads it back.
   */
  @Bindable
  public Title mTitle;

  /**
   * Receives the views already located by the subclass; no included bindings are passed in.
   */
  public FragmentMaintenanceInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, WbTotalItemsView estimatedWbItemView,
      RowGroupLayout groupLayout, View lineEstimatedWbItems, View lineRealWbItems,
      WbTotalItemsView realWbItemView, ToolbarLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.estimatedWbItemView = estimatedWbItemView;
    this.groupLayout = groupLayout;
    this.lineEstimatedWbItems = lineEstimatedWbItems;
    this.lineRealWbItems = lineRealWbItems;
    this.realWbItemView = realWbItemView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component; when attachToRoot is false the root only supplies layout params.
   */
  @NonNull
  public static FragmentMaintenanceInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation of this layout funnels into inflateInternal with the fixed layout resource.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceInfoEditBinding>inflateInternal(inflater, R.layout.fragment_maintenance_info_edit, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller owns attaching the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceInfoEditBinding>inflateInternal(inflater, R.layout.fragment_maintenance_info_edit, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of fragment_maintenance_info_edit.
   */
  public static FragmentMaintenanceInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaintenanceInfoEditBinding)bind(component, view, R.layout.fragment_maintenance_info_edit);
  }
}
