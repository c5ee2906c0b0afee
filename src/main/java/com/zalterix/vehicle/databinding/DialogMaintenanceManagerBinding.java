package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * Base binding for dialog_maintenance_manager, holding its views that have ids. The generated Impl
 * supplies those views through the constructor.
 */
public abstract class DialogMaintenanceManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The view arguments are positional. The Impl passes them from its binding slots in exactly this
   * order.
   */
  public DialogMaintenanceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, ClearEditText etUsername, LinearLayoutCompat llRoot,
      RecyclerView rvList, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etUsername = etUsername;
    this.llRoot = llRoot;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogMaintenanceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type DataBindingComponent. The default and
   * preferred method of calling this method is {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogMaintenanceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogMaintenanceManagerBinding>inflateInternal(inflater, R.layout.dialog_maintenance_manager, null, false, component);
  }

  @NonNull
  public static DialogMaintenanceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type DataBindingComponent. The default and
   * preferred method of calling this method is {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogMaintenanceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMaintenanceManagerBinding>inflateInternal(inflater, R.layout.dialog_maintenance_manager, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a dialog_maintenance_manager layout, because the cast in the
   * overload below relies on that.
   */
  public static DialogMaintenanceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type DataBindingComponent. The default and
   * preferred method of calling this method is {@link #bind(View)}.
   */
  @Deprecated
  public static DialogMaintenanceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMaintenanceManagerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_maintenance_manager);
  }
}
