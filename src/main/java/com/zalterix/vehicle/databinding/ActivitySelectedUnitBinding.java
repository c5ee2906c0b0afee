/*
 * Holds typed references to the four id-bearing views of the activity_selected_unit layout: a
 * search EditText, a SmartRefreshLayout, a RecyclerView and a ToolbarLayout. Factories either
 * inflate the layout or bind an existing root. Overloads without a component delegate to the
 * deprecated overloads with DataBindingUtil's default component. A concrete subclass supplies
 * every view, once, through the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivitySelectedUnitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchUnit;

  /**
   * SmartRefreshLayout is the third-party pull-to-refresh container. Here it is taken from slot 3
   * of the subclass's array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final ToolbarLayout toolbarLayout7;

  /**
   * The parameters are stored in declaration order. The subclass passes its slots 2, 3, 4 and 1 in
   * that order to match.
   */
  public ActivitySelectedUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchUnit, SmartRefreshLayout refreshLayout, RecyclerView rvUnitList,
      ToolbarLayout toolbarLayout7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchUnit = etSearchUnit;
    this.refreshLayout = refreshLayout;
    this.rvUnitList = rvUnitList;
    this.toolbarLayout7 = toolbarLayout7;
  }

  @NonNull
  public static ActivitySelectedUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on, and the root is inflated without a parent, so the caller
    // must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false inflates the layout standalone, without resolving the root's layout
    // params against a container.
    return ViewDataBinding.<ActivitySelectedUnitBinding>inflateInternal(inflater, R.layout.activity_selected_unit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectedUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivitySelectedUnitBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to the parent, which must then be
    // non-null.
    return ViewDataBinding.<ActivitySelectedUnitBinding>inflateInternal(inflater, R.layout.activity_selected_unit, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of an already inflated activity_selected_unit layout. The cast in the next
   * overload depends on that layout id.
   */
  public static ActivitySelectedUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedUnitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySelectedUnitBinding)bind(bindingComponent, view, R.layout.activity_selected_unit);
  }
}
