/*
 * Declares the selected-drivers screen's binding: final references to eight views of its layout
 * and no bindable variables. Static inflate and bind methods build instances from
 * R.layout.activity_selected_drivers. The short forms fill in the default DataBindingComponent and
 * delegate to deprecated overloads that take the component explicitly, and those call into
 * ViewDataBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.tab.YTabLayout;

public abstract class ActivitySelectedDriversBinding extends ViewDataBinding {
  @NonNull
  public final View assignShadow;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDriverList;

  @NonNull
  public final YTabLayout tabLayout;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvSelectedHint;

  /**
   * Each field is assigned once here. They are final and NonNull, so the subclass must pass the
   * views the layout actually contains.
   */
  public ActivitySelectedDriversBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View assignShadow, AppCompatButton btnOk, ClearEditText etSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvDriverList, YTabLayout tabLayout,
      ToolbarLayout toolbar, AppCompatTextView tvSelectedHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignShadow = assignShadow;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvDriverList = rvDriverList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSelectedHint = tvSelectedHint;
  }

  @NonNull
  public static ActivitySelectedDriversBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ActivitySelectedDriversBinding>inflateInternal(inflater, R.layout.activity_selected_drivers, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectedDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, except the caller supplies the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the root is added to root and takes its layout params from that
    // parent.
    return ViewDataBinding.<ActivitySelectedDriversBinding>inflateInternal(inflater, R.layout.activity_selected_drivers, root, attachToRoot, bindingComponent);
  }

  public static ActivitySelectedDriversBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedDriversBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is activity_selected_drivers, because the base bind
    // resolves the concrete class from that layout id.
    return (ActivitySelectedDriversBinding)bind(bindingComponent, view, R.layout.activity_selected_drivers);
  }
}
