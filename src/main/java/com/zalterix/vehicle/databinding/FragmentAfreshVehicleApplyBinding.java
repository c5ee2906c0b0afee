/*
 * Abstract binding for the vehicle re-apply layout. It holds final references to buttons, a card,
 * a scroll container, a toolbar, address texts, a UseCarBuLuView and the surrounding layouts, plus
 * three bindable variables: an adapter, a click listener and an AfreshApplyVehicleViewModel. A
 * concrete subclass supplies the three setters, while the getters here only return the stored
 * fields. The static inflate and bind methods resolve fragment_afresh_vehicle_apply through
 * ViewDataBinding, and the short forms use DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.usecar.apply.view.UseCarBuLuView;
import com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentAfreshVehicleApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddPassby;

  @NonNull
  public final TextView btnApprove;

  @NonNull
  public final TextView btnCarCommit;

  @NonNull
  public final UseCarBuLuView buLuView;

  @NonNull
  public final CardView buttonLayout;

  @NonNull
  public final View flowStatusBarView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvUserCarEndAddress;

  @NonNull
  public final TextView tvUserCarStartAddress;

  @NonNull
  public final LinearLayout wayFlow;

  /**
   * The three bindable fields start null in this class and change only through the abstract
   * setters.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  @Bindable
  public View.OnClickListener mOnClick;

  @Bindable
  public AfreshApplyVehicleViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass views from its
   * bindings array in exactly this order.
   */
  public FragmentAfreshVehicleApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddPassby, TextView btnApprove, TextView btnCarCommit, UseCarBuLuView buLuView,
      CardView buttonLayout, View flowStatusBarView, View line, LinearLayout llGroup,
      NestedScrollView nestedScrollView, ToolbarLayout toolbarLayout, TextView tvUserCarEndAddress,
      TextView tvUserCarStartAddress, LinearLayout wayFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPassby = btnAddPassby;
    this.btnApprove = btnApprove;
    this.btnCarCommit = btnCarCommit;
    this.buLuView = buLuView;
    this.buttonLayout = buttonLayout;
    this.flowStatusBarView = flowStatusBarView;
    this.line = line;
    this.llGroup = llGroup;
    this.nestedScrollView = nestedScrollView;
    this.toolbarLayout = toolbarLayout;
    this.tvUserCarEndAddress = tvUserCarEndAddress;
    this.tvUserCarStartAddress = tvUserCarStartAddress;
    this.wayFlow = wayFlow;
  }

  /**
   * Abstract so the subclass can pair storing the adapter with its own dirty-flag and rebind
   * handling.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Same pattern as the other setters: this class declares it, and the subclass stores the model
   * and decides what to refresh.
   */
  public abstract void setViewModel(@Nullable AfreshApplyVehicleViewModel viewModel);

  @Nullable
  public AfreshApplyVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAfreshVehicleApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAfreshVehicleApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAfreshVehicleApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afresh_vehicle_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAfreshVehicleApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afresh_vehicle_apply, null, false, component);
  }

  public static FragmentAfreshVehicleApplyBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfreshVehicleApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentAfreshVehicleApplyBinding)bind(component, view, R.layout.fragment_afresh_vehicle_apply);
  }
}
