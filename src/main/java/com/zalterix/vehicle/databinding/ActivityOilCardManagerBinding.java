/*
 * Declares the typed handle for the oil card manager layout. It holds that layout's two buttons,
 * its row group container and its toolbar, and four bindable variables that the concrete subclass
 * turns into view updates. Callers get an instance from inflate or bind and then call the abstract
 * setters. The getters here only return the stored field. Each overload without a component
 * parameter forwards DataBindingUtil's default component to the overload that takes one.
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

import app.cardholder.RowGroup;
import app.ui.callback.BaseViewClickListener;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean;
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagerViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityOilCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final RowGroupLayout rowGroupLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * These bindable fields are public, so they can be written directly, but that skips the subclass
   * setter and whatever view update it schedules.
   */
  @Bindable
  public RowGroup groupData;

  @Bindable
  public OilCardDetailsBean oilCardInfo;

  @Bindable
  public BaseViewClickListener<BaseView> onRowClick;

  @Bindable
  public OilCardManagerViewModel viewModel;

  /**
   * Receives views that were already located in the inflated hierarchy and keeps each in a final
   * field. _localFieldCount is passed unchanged to ViewDataBinding as the number of observable
   * fields the subclass tracks.
   */
  public ActivityOilCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnStop, RowGroupLayout rowGroupLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnStop = btnStop;
    this.rowGroupLayout = rowGroupLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The setters are abstract, so the subclass decides how a stored value reaches the views.
   */
  public abstract void setGroupData(@Nullable RowGroup groupData);

  @Nullable
  public RowGroup getGroupData() {
    return groupData;
  }

  public abstract void setOilCardInfo(@Nullable OilCardDetailsBean oilCardInfo);

  @Nullable
  public OilCardDetailsBean getOilCardInfo() {
    return oilCardInfo;
  }

  public abstract void setOnRowClick(@Nullable BaseViewClickListener<BaseView> onRowClick);

  @Nullable
  public BaseViewClickListener<BaseView> getOnRowClick() {
    return onRowClick;
  }

  public abstract void setViewModel(@Nullable OilCardManagerViewModel viewModel);

  @Nullable
  public OilCardManagerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOilCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component-taking overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOilCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_oil_card_manager and wraps it in this binding. With attachToRoot false,
    // root only supplies layout parameters and the returned view is not added to it.
    return ViewDataBinding.<ActivityOilCardManagerBinding>inflateInternal(inflater, R.layout.activity_oil_card_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOilCardManagerBinding>inflateInternal(inflater, R.layout.activity_oil_card_manager, null, false, component);
  }

  public static ActivityOilCardManagerBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that id resolving to this class.
    return (ActivityOilCardManagerBinding)bind(component, view, R.layout.activity_oil_card_manager);
  }
}
