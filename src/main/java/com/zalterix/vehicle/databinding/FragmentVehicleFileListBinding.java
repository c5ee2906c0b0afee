/*
 * Holds the views of the fragment_vehicle_file_list layout and three bindable values that feed
 * them: a title, an adapter and a view model. Static inflate and bind methods build an instance
 * either from the layout resource or from a view that was already inflated.
 * FragmentVehicleFileListBindingImpl implements the setters, which store the value and schedule a
 * rebind. The getters only return the last value set, so they read null until the matching setter
 * has run.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.VehicleFileAdapter;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.ui.recommend.file.VehicleFileViewModel;
import com.zalterix.vehicle.view.VehicleFileFilterView;

public abstract class FragmentVehicleFileListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout carNumberSearch;

  /**
   * This is the included title layout's own binding, not a plain view, and the subclass forwards
   * the title value and the lifecycle owner to it.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView vehicleFileRecyclerView;

  @NonNull
  public final SwipeRefreshLayout vehicleFileRefreshLayout;

  @NonNull
  public final VehicleFileFilterView vehicleFileFilter;

  /**
   * Only the subclass setter also marks this value dirty. Assigning the field directly leaves the
   * views unchanged until a full invalidation.
   */
  @Bindable
  public Title mTitle;

  @Bindable
  public VehicleFileAdapter mAdapter;

  @Bindable
  public VehicleFileViewModel mViewModel;

  /**
   * Each parameter is stored in the field at the same position, so the order the caller passes
   * views in decides which field holds each one. _localFieldCount is the number of observable
   * sources the subclass tracks.
   */
  public FragmentVehicleFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCarNumberSearch, TitleLayoutBinding flTitleLayout,
      RecyclerView vehicleFileRecyclerView, SwipeRefreshLayout vehicleFileRefreshLayout,
      VehicleFileFilterView vffvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberSearch = flCarNumberSearch;
    this.titleLayout = flTitleLayout;
    this.vehicleFileRecyclerView = vehicleFileRecyclerView;
    this.vehicleFileRefreshLayout = vehicleFileRefreshLayout;
    this.vehicleFileFilter = vffvFilter;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setAdapter(@Nullable VehicleFileAdapter adapter);

  @Nullable
  public VehicleFileAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable VehicleFileViewModel viewModel);

  @Nullable
  public VehicleFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVehicleFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component on to the overload that takes a component and no
    // parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The cast matches the binding
    // class built for fragment_vehicle_file_list.
    return (FragmentVehicleFileListBinding)inflateInternal(inflater, R.layout.fragment_vehicle_file_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVehicleFileListBinding)inflateInternal(inflater, R.layout.fragment_vehicle_file_list, null, false, component);
  }

  public static FragmentVehicleFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleFileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_vehicle_file_list instead of inflating a new
    // one.
    return (FragmentVehicleFileListBinding)bind(component, view, R.layout.fragment_vehicle_file_list);
  }
}
