/*
 * Declares the binding for activity_secondary_card_management. It holds final references to the
 * save button, bottom bar, row group layout and toolbar, plus three bindable variables: view
 * model, row click listener and group data. Their setters are abstract and
 * ActivitySecondaryCardManagementBindingImpl implements them. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.gas.SecondaryCardManagementViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

import app.cardholder.RowGroup;

import app.ui.callback.BaseViewClickListener;

public abstract class ActivitySecondaryCardManagementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RowGroupLayout rowGroupLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Assign these variables through their setters rather than the fields: the subclass setters are
   * where dirty bits are marked and a rebind is requested, and a direct field write schedules
   * nothing.
   */
  @Bindable
  public SecondaryCardManagementViewModel viewModel;

  @Bindable
  public BaseViewClickListener<BaseView> rowClick;

  @Bindable
  public RowGroup groupData;

  /**
   * _localFieldCount is how many observable sources the subclass watches. The four views come in
   * already resolved from the inflated hierarchy, so this constructor only stores them.
   */
  public ActivitySecondaryCardManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, LinearLayout llBottom, RowGroupLayout rowGroupLayout,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.llBottom = llBottom;
    this.rowGroupLayout = rowGroupLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable SecondaryCardManagementViewModel viewModel);

  public abstract void setRowClick(@Nullable BaseViewClickListener<BaseView> rowClick);

  public abstract void setGroupData(@Nullable RowGroup groupData);

  @Nullable
  public SecondaryCardManagementViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public BaseViewClickListener<BaseView> getRowClick() {
    return rowClick;
  }

  @Nullable
  public RowGroup getGroupData() {
    return groupData;
  }

  @NonNull
  public static ActivitySecondaryCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root has no layout params from a
    // parent until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondaryCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only because the framework maps this layout id to this binding type.
    return (ActivitySecondaryCardManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_secondary_card_management, null, false, component);
  }

  @NonNull
  public static ActivitySecondaryCardManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondaryCardManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivitySecondaryCardManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_secondary_card_management, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view instead of inflating one. The view must come from this layout,
   * since the layout id drives the lookup.
   */
  public static ActivitySecondaryCardManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondaryCardManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySecondaryCardManagementBinding)bind(component, view, R.layout.activity_secondary_card_management);
  }
}
