/*
 * Typed view holder for the vehicle apply layout. It holds eleven child views, from the approve
 * and commit buttons to the scroll containers and toolbar, plus three bindable slots for an
 * adapter, a click handler and a view model. The static factories inflate or bind
 * fragment_vehicle_apply through the data binding library. A subclass fills the final view fields
 * through the constructor and implements the three abstract setters.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.usecar.apply.view.UseCarBuLuView;
import com.zalterix.vehicle.ui.vehicle.ApplyVehicleViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentVehicleApplyBinding extends ViewDataBinding {
  /**
   * Set from the btnApprove view in the constructor; the field name and layout id differ.
   */
  @NonNull
  public final TextView approveButton;

  /**
   * Set from the btnCarCommit view.
   */
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final UseCarBuLuView buLuView;

  @NonNull
  public final CardView buttonLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Set from the ivFlag view.
   */
  @NonNull
  public final ImageView flagImage;

  /**
   * Set from llGroup; nestedViewLayout below comes from llNestedView.
   */
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout nestedViewLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Set from the rootView id. It is a separate child view, distinct from the binding root passed
   * as _root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set from the toolbarLayout view.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Returned by getAdapter and written only by a subclass's setAdapter.
   */
  @Bindable
  public BaseBindAdapter adapter;

  /**
   * Returned by getClickHandler and written only by a subclass's setClickHandler.
   */
  @Bindable
  public View.OnClickListener clickHandler;

  /**
   * Returned by getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  public ApplyVehicleViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the implementing class tracks. The
   * remaining arguments are assigned one to one to the view fields.
   */
  public FragmentVehicleApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApprove, TextView btnCarCommit, UseCarBuLuView buLuView, CardView buttonLayout,
      CoordinatorLayout coordinatorLayout, ImageView ivFlag, LinearLayout llGroup,
      LinearLayout llNestedView, NestedScrollView nestedScrollView, ConstraintLayout rootView,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = btnApprove;
    this.commitButton = btnCarCommit;
    this.buLuView = buLuView;
    this.buttonLayout = buttonLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flagImage = ivFlag;
    this.groupLayout = llGroup;
    this.nestedViewLayout = llNestedView;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootView;
    this.toolbar = toolbarLayout;
  }

  /**
   * Abstract so the implementing class can mark the adapter dirty and rebind whichever views use
   * it.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return adapter;
  }

  /**
   * Abstract so the implementing class can reapply the handler to the views that take it.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * Abstract so the implementing class can register the view model's observable state and rebind.
   */
  public abstract void setViewModel(@Nullable ApplyVehicleViewModel viewModel);

  @Nullable
  public ApplyVehicleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentVehicleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated overload with the process-wide default component, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vehicle_apply and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVehicleApplyBinding>inflateInternal(inflater, R.layout.fragment_vehicle_apply, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentVehicleApplyBinding>inflateInternal(inflater, R.layout.fragment_vehicle_apply, null, false, component);
  }

  public static FragmentVehicleApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentVehicleApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_vehicle_apply, and the cast relies on the binding found
    // for that layout being this type.
    return (FragmentVehicleApplyBinding)bind(component, view, R.layout.fragment_vehicle_apply);
  }
}
