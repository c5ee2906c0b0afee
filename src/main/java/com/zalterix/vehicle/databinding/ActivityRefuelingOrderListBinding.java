/*
 * Holds typed references to the nine views of the activity_refueling_order_list layout, set once
 * in the constructor. The inflate overloads create a new hierarchy, while bind wraps an existing
 * one. The overloads without a component pass DataBindingUtil's default component to deprecated
 * variants, which pass the layout id to ViewDataBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.tab.YTabLayout;

public abstract class ActivityRefuelingOrderListBinding extends ViewDataBinding {
  /**
   * One of three AppCompatButton fields in this binding, declared in a row.
   */
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnZentaDorManagement;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CardView cvButtons;

  @NonNull
  public final YTabLayout orderStatusTab;

  /**
   * A SmartRefreshLayout rather than a platform widget, so refresh handling goes through that
   * library's API.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * Typed as the androidx Toolbar, whereas the details and flow bindings use ToolbarLayout, so
   * code shared between screens cannot treat these toolbar fields as one type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Parameters follow field declaration order, which here is not alphabetical:
   * btnZentaDorManagement comes before btnRegister. The three AppCompatButton parameters are
   * adjacent, so a swap between them still compiles.
   */
  public ActivityRefuelingOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnApply, AppCompatButton btnZentaDorManagement,
      AppCompatButton btnRegister, CardView cvButtons, YTabLayout orderStatusTab,
      SmartRefreshLayout refreshLayout, RecyclerView rvOrderList, Toolbar toolbar,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnZentaDorManagement = btnZentaDorManagement;
    this.btnRegister = btnRegister;
    this.cvButtons = cvButtons;
    this.orderStatusTab = orderStatusTab;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root is returned detached.
   */
  @NonNull
  public static ActivityRefuelingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefuelingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuelingOrderListBinding>inflateInternal(inflater, R.layout.activity_refueling_order_list, null, false, component);
  }

  /**
   * The parent, if given, provides layout parameters; with attachToParent true the root is also
   * added to it.
   */
  @NonNull
  public static ActivityRefuelingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefuelingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuelingOrderListBinding>inflateInternal(inflater, R.layout.activity_refueling_order_list, parent, attachToParent, component);
  }

  /**
   * Wraps an existing hierarchy whose root belongs to this layout, using the default component.
   */
  public static ActivityRefuelingOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefuelingOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with a ClassCastException if the lookup returns a binding for a different
    // layout.
    return (ActivityRefuelingOrderListBinding)bind(component, view, R.layout.activity_refueling_order_list);
  }
}
