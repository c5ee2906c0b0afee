/*
 * Holds typed references to the views of the order search layout: a toolbar, a back image, a
 * ClearEditText input and search text, a tab row, and a refresh layout around a RecyclerView.
 * Inflating and binding go through the same overload chain as the other bindings and resolve
 * R.layout.fragment_usecar_order_search, using the default component unless one is given. The
 * subclass finds the views and passes them to the constructor, which stores each one in a final
 * field.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.tab.YTabLayout;

public abstract class FragmentUsecarOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final YTabLayout orderTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments arrive in alphabetical field order; the subclass maps each one from its own slot,
   * for example etSearch from slot 3.
   */
  public FragmentUsecarOrderSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, AppCompatImageView ivBack,
      LinearLayout llToolbar, YTabLayout orderTab, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.orderTab = orderTab;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentUsecarOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsecarOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsecarOrderSearchBinding>inflateInternal(inflater, R.layout.fragment_usecar_order_search, null, false, component);
  }

  @NonNull
  public static FragmentUsecarOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsecarOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<FragmentUsecarOrderSearchBinding>inflateInternal(inflater, R.layout.fragment_usecar_order_search, root, attachToRoot, component);
  }

  public static FragmentUsecarOrderSearchBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsecarOrderSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library returns; the result is cast to this type.
    return (FragmentUsecarOrderSearchBinding)bind(component, view, R.layout.fragment_usecar_order_search);
  }
}
