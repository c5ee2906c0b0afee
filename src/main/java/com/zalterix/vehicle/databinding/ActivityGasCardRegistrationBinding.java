/*
 * Declares typed handles and bindable variables for the gas card registration layout, plus static
 * factories that inflate or bind it. Callers get an instance from inflate or bind, then supply a
 * save-button click listener, a row click listener and a view model through the abstract setters.
 * The implementing subclass stores each value in the matching m-field, marks it dirty and
 * schedules a rebind; the getters only read those fields back. The three view fields are fixed at
 * construction.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.ui.recommend.gas.GasCardRegistrationViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

import app.ui.callback.BaseViewClickListener;

public abstract class ActivityGasCardRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final RowGroupLayout rowGroup;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Read on every rebind and handed to the row group; writing this field directly skips the dirty
   * bit, so only the setter makes a new listener take effect.
   */
  @Bindable
  public BaseViewClickListener<BaseView> mOnRowClick;

  @Bindable
  public View.OnClickListener mOnClick;

  @Bindable
  public GasCardRegistrationViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass; _localFieldCount sizes the base class's
   * slots for watched observables.
   */
  public ActivityGasCardRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, RowGroupLayout rowGroup, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rowGroup = rowGroup;
    this.toolbar = toolbar;
  }

  public abstract void setOnRowClick(@Nullable BaseViewClickListener<BaseView> onRowClick);

  @Nullable
  public BaseViewClickListener<BaseView> getOnRowClick() {
    return mOnRowClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setViewModel(@Nullable GasCardRegistrationViewModel viewModel);

  @Nullable
  public GasCardRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; a parent with attachToRoot false supplies layout
   * params without adding the view.
   */
  @NonNull
  public static ActivityGasCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGasCardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGasCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGasCardRegistrationBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_gas_card_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  @Deprecated
  public static ActivityGasCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGasCardRegistrationBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_gas_card_registration, null, false, component);
  }

  public static ActivityGasCardRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_gas_card_registration, the layout id
   * passed on here.
   */
  @Deprecated
  public static ActivityGasCardRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGasCardRegistrationBinding)bind(component, view, com.zalterix.vehicle.R.layout.activity_gas_card_registration);
  }
}
