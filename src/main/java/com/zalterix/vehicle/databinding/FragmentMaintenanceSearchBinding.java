/*
 * Gives typed access to the maintenance search layout's views and holds two bindable variables, a
 * view model and a list adapter, whose setters the concrete subclass implements. The static
 * inflate and bind overloads all pass this layout's resource id to the data binding library, which
 * builds that subclass and resolves the views before the constructor stores them.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.MaintenanceAdapter;
import com.zalterix.vehicle.ui.recommend.file.SearchHistoryView;
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class FragmentMaintenanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMaintenanceBack;

  @NonNull
  public final Toolbar maintenanceSearchToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SearchHistoryView shvView;

  @NonNull
  public final TextZoomTabLayout tlMaintenanceSearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only stored: the subclass's setter neither marks it dirty nor requests a rebind, because no
   * binding expression in this layout reads it.
   */
  @Bindable
  public MaintenanceViewModel mViewModel;

  /**
   * Set through setAdapter, after which the next pass attaches it to rvOrderList; writing the
   * field directly triggers no pass.
   */
  @Bindable
  public MaintenanceAdapter mAdapter;

  /**
   * The subclass passes 0 for _localFieldCount, as this layout observes no objects.
   */
  public FragmentMaintenanceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, EditText etSearch,
      ImageView ivMaintenanceBack, Toolbar maintenanceSearchToolbar,
      SmartRefreshLayout refreshLayout, RecyclerView rvOrderList, SearchHistoryView shvView,
      TextZoomTabLayout tlMaintenanceSearch, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivMaintenanceBack = ivMaintenanceBack;
    this.maintenanceSearchToolbar = maintenanceSearchToolbar;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.shvView = shvView;
    this.tlMaintenanceSearch = tlMaintenanceSearch;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations mark the adapter dirty and request a rebind; null is accepted and is passed on
   * to the list binding as is.
   */
  public abstract void setAdapter(@Nullable MaintenanceAdapter adapter);

  @Nullable
  public MaintenanceAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with the default binding component, without a parent.
   */
  @NonNull
  public static FragmentMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, with this layout's resource id.
    return ViewDataBinding.<FragmentMaintenanceSearchBinding>inflateInternal(inflater, R.layout.fragment_maintenance_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceSearchBinding>inflateInternal(inflater, R.layout.fragment_maintenance_search, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static FragmentMaintenanceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the class registered for this layout id.
    return (FragmentMaintenanceSearchBinding)bind(component, view, R.layout.fragment_maintenance_search);
  }
}
