/*
 * Holds typed references to the seven id-bearing views of the activity_selected_vehicles layout,
 * among them a confirm button, a YTabLayout, a search EditText, a refreshable list, a
 * ToolbarLayout and a text view. Static factories inflate that layout or attach to an existing
 * root of it. Overloads without a component pass DataBindingUtil's default component to the
 * overload that takes one. The fields are final, so each view reference is fixed when a subclass
 * calls the constructor and cannot be replaced afterwards.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.tab.YTabLayout;

public abstract class ActivitySelectedVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * YTabLayout is the project's own tab view type, stored as given by the subclass.
   */
  @NonNull
  public final YTabLayout carTypeTab;

  @NonNull
  public final EditText etCarSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVehicleList;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvSelectedInfo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
   * seven views are assigned by position, so the caller's argument order must match this list.
   */
  public ActivitySelectedVehiclesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, YTabLayout carTypeTab,
      EditText etCarSearch, SmartRefreshLayout refreshLayout, RecyclerView rvVehicleList,
      ToolbarLayout toolbar, AppCompatTextView tvSelectedInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.carTypeTab = carTypeTab;
    this.etCarSearch = etCarSearch;
    this.refreshLayout = refreshLayout;
    this.rvVehicleList = rvVehicleList;
    this.toolbar = toolbar;
    this.tvSelectedInfo = tvSelectedInfo;
  }

  @NonNull
  public static ActivitySelectedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The root is inflated detached, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the inflated root is not added anywhere, and its layout params
    // are not resolved against a container.
    return ViewDataBinding.<ActivitySelectedVehiclesBinding>inflateInternal(inflater, R.layout.activity_selected_vehicles, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent, the root's layout params are generated from it. The root is added to
    // it only if attachToRoot is true.
    return ActivitySelectedVehiclesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Hands the layout id to inflateInternal, which inflates through DataBindingUtil and returns
    // the binding created for that layout.
    return ViewDataBinding.<ActivitySelectedVehiclesBinding>inflateInternal(inflater, R.layout.activity_selected_vehicles, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_selected_vehicles layout, since the cast in
   * the next overload depends on bind producing this binding type.
   */
  public static ActivitySelectedVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedVehiclesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for the given layout id and the view. The result
    // is cast, so a different layout would fail here.
    return (ActivitySelectedVehiclesBinding)bind(bindingComponent, view, R.layout.activity_selected_vehicles);
  }
}
