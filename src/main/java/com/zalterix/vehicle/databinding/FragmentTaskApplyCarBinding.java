/*
 * Holds typed references to the views of the fragment_task_apply_car layout plus a bindable row
 * click listener and view model. The views include the toolbar, the row group with its task and
 * start location rows, the start and end address text, the way flow list and a bottom area.
 * Instances come from the static inflate overloads or from bind on an existing view, with
 * convenience overloads filling in DataBindingUtil's default component. The setters are abstract,
 * leaving a concrete subclass to decide how new values reach the views, while the getters only
 * return the public fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.dynamicui.weiget.RowView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.vehicle.TaskApplyCarViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

import app.ui.callback.BaseViewClickListener;

public abstract class FragmentTaskApplyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPassbyButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout nestedView;

  @NonNull
  public final RowGroupLayout rowGroup;

  @NonNull
  public final RowView startLocationRow;

  @NonNull
  public final RowView taskRow;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final LinearLayout wayFlow;

  /**
   * The listener is typed on BaseView and stays null until something writes it, through
   * setRowViews or directly, since the field is public.
   */
  @Bindable
  public BaseViewClickListener<BaseView> rowViews;

  @Bindable
  public TaskApplyCarViewModel viewModel;

  /**
   * Thirteen views are passed by position, and several are renamed when stored (btnAddPassby to
   * addPassbyButton, rvStartLc to startLocationRow, taskToolbar to toolbar, tvUserCarEndAddress to
   * endAddress), so the argument order must match the fields exactly.
   */
  public FragmentTaskApplyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddPassby, CoordinatorLayout coordinatorLayout, FrameLayout flBottomLayout,
      ImageView ivFlag, View line, LinearLayout llNestedView, RowGroupLayout rowGroupLayout,
      RowView rvStartLc, RowView taskRow, ToolbarLayout taskToolbar, TextView tvUserCarEndAddress,
      TextView tvUserCarStartAddress, LinearLayout wayFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassbyButton = btnAddPassby;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomLayout = flBottomLayout;
    this.flagImage = ivFlag;
    this.line = line;
    this.nestedView = llNestedView;
    this.rowGroup = rowGroupLayout;
    this.startLocationRow = rvStartLc;
    this.taskRow = taskRow;
    this.toolbar = taskToolbar;
    this.endAddress = tvUserCarEndAddress;
    this.startAddress = tvUserCarStartAddress;
    this.wayFlow = wayFlow;
  }

  public abstract void setRowViews(
      @Nullable BaseViewClickListener<BaseView> rowViews);

  @Nullable
  public BaseViewClickListener<BaseView> getRowViews() {
    return rowViews;
  }

  public abstract void setViewModel(@Nullable TaskApplyCarViewModel viewModel);

  @Nullable
  public TaskApplyCarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentTaskApplyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the component overload with no parent and without attaching, so the caller
    // adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskApplyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskApplyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass R.layout.fragment_task_apply_car to inflateInternal, so this
    // is the layout every inflate path produces.
    return ViewDataBinding.<FragmentTaskApplyCarBinding>inflateInternal(inflater, R.layout.fragment_task_apply_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskApplyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskApplyCarBinding>inflateInternal(inflater, R.layout.fragment_task_apply_car, null, false, component);
  }

  public static FragmentTaskApplyCarBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast in the deprecated overload assumes the view was inflated
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskApplyCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskApplyCarBinding)bind(component, view, R.layout.fragment_task_apply_car);
  }
}
