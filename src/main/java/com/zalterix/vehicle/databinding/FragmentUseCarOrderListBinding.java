/*
 * Holds typed references to the views of the order-list layout and provides static ways to inflate
 * or bind that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. Those counterparts call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_use_car_order_list and return the
 * concrete binding. The constructor receives views that the subclass has already found and stores
 * each one in a final field, so callers reach views through these fields instead of looking them
 * up by id.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.order.customview.OrderFilterView;
import com.zalterix.vehicle.view.tab.YTabLayout;

/**
 * Abstract so that FragmentUseCarOrderListBindingImpl can find the views and handle rebinding,
 * while this class holds only the fields callers use.
 */
public abstract class FragmentUseCarOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final AppCompatImageView ivScreening;

  @NonNull
  public final AppCompatImageView ivUseCarType;

  @NonNull
  public final AppCompatImageView ivVehicleUse;

  @NonNull
  public final View lineOther;

  @NonNull
  public final LinearLayoutCompat llFilterRoot;

  @NonNull
  public final LinearLayoutCompat llOrderStatus;

  @NonNull
  public final LinearLayoutCompat llUseCarType;

  @NonNull
  public final LinearLayoutCompat llVehicleUse;

  /**
   * The root of the layout: the subclass passes the view from slot 0 of its bindings array here.
   */
  @NonNull
  public final DrawerLayout orderDrawer;

  @NonNull
  public final OrderFilterView orderFilter;

  @NonNull
  public final YTabLayout orderStatusTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUseCarOrderList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvSearchOrder;

  @NonNull
  public final AppCompatTextView tvUseCarType;

  @NonNull
  public final AppCompatTextView tvVehicleUse;

  public FragmentUseCarOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMask, AppCompatImageView ivOrderStatus, AppCompatImageView ivScreening,
      AppCompatImageView ivUseCarType, AppCompatImageView ivVehicleUse, View lineOther,
      LinearLayoutCompat llFilterRoot, LinearLayoutCompat llOrderStatus,
      LinearLayoutCompat llUseCarType, LinearLayoutCompat llVehicleUse, DrawerLayout orderDrawer,
      OrderFilterView orderFilter, YTabLayout orderStatusTab, SmartRefreshLayout refreshLayout,
      RecyclerView rvUseCarOrderList, View statusBarView, AppCompatTextView tvOrderStatus,
      AppCompatTextView tvSearchOrder, AppCompatTextView tvUseCarType,
      AppCompatTextView tvVehicleUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMask = flMask;
    this.ivOrderStatus = ivOrderStatus;
    this.ivScreening = ivScreening;
    this.ivUseCarType = ivUseCarType;
    this.ivVehicleUse = ivVehicleUse;
    this.lineOther = lineOther;
    this.llFilterRoot = llFilterRoot;
    this.llOrderStatus = llOrderStatus;
    this.llUseCarType = llUseCarType;
    this.llVehicleUse = llVehicleUse;
    this.orderDrawer = orderDrawer;
    this.orderFilter = orderFilter;
    this.orderStatusTab = orderStatusTab;
    this.refreshLayout = refreshLayout;
    this.rvUseCarOrderList = rvUseCarOrderList;
    this.statusBarView = statusBarView;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSearchOrder = tvSearchOrder;
    this.tvUseCarType = tvUseCarType;
    this.tvVehicleUse = tvVehicleUse;
  }

  @NonNull
  public static FragmentUseCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied. Use the three-argument form to inflate against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument fixes the return type, so the concrete binding the library creates for
    // this layout comes back already typed.
    return ViewDataBinding.<FragmentUseCarOrderListBinding>inflateInternal(inflater, R.layout.fragment_use_car_order_list, null, false, component);
  }

  @NonNull
  public static FragmentUseCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUseCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<FragmentUseCarOrderListBinding>inflateInternal(inflater, R.layout.fragment_use_car_order_list, root, attachToRoot, component);
  }

  public static FragmentUseCarOrderListBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUseCarOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class the view belongs to; the result is then
    // cast to this type.
    return (FragmentUseCarOrderListBinding)bind(component, view, R.layout.fragment_use_car_order_list);
  }
}
