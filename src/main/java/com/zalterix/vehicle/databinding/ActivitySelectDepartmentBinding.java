/*
 * Declares the department-selection screen's binding: final references to eight views of its
 * layout, plus bindable adapter and view-model slots that concrete subclasses fill through
 * abstract setters. Static inflate and bind methods build instances from
 * R.layout.activity_select_department. The short forms fill in the default DataBindingComponent
 * and delegate to deprecated overloads that take the component explicitly, and those call into
 * ViewDataBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.comm.SelectDepartmentViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivitySelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDriverConfirm;

  @NonNull
  public final EditText etCarSearch;

  @NonNull
  public final View lineA;

  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDepartmentList;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSelectText;

  /**
   * This field is public and non-final, so assigning it directly skips the subclass setter and any
   * rebind that setter requests.
   */
  @Bindable
  public BaseBindAdapter adapter;

  /**
   * The same applies here: a direct assignment bypasses setViewModel.
   */
  @Bindable
  public SelectDepartmentViewModel viewModel;

  /**
   * The subclass passes the views already cast. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public ActivitySelectDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDriverConfirm, EditText etCarSearch, View lineA,
      CardView linearLayout, SwipeRefreshLayout refreshLayout, RecyclerView rvDepartmentList,
      ToolbarLayout toolbarLayout, TextView tvSelectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDriverConfirm = btnDriverConfirm;
    this.etCarSearch = etCarSearch;
    this.lineA = lineA;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.rvDepartmentList = rvDepartmentList;
    this.toolbarLayout = toolbarLayout;
    this.tvSelectText = tvSelectText;
  }

  @Nullable
  public BaseBindAdapter getAdapter() {
    // Returns the last stored adapter, or null before any setter call.
    return adapter;
  }

  @Nullable
  public SelectDepartmentViewModel getViewModel() {
    // Returns the last stored view model, or null before any setter call.
    return viewModel;
  }

  /**
   * Each implementation decides whether a new value marks the binding dirty.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  public abstract void setViewModel(@Nullable SelectDepartmentViewModel viewModel);

  @NonNull
  public static ActivitySelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ActivitySelectDepartmentBinding>inflateInternal(inflater, R.layout.activity_select_department, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, except the caller chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivitySelectDepartmentBinding>inflateInternal(inflater, R.layout.activity_select_department, root, attachToRoot, bindingComponent);
  }

  public static ActivitySelectDepartmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDepartmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_select_department, because the base
    // bind picks the binding class by that layout id.
    return (ActivitySelectDepartmentBinding)bind(bindingComponent, view, R.layout.activity_select_department);
  }
}
