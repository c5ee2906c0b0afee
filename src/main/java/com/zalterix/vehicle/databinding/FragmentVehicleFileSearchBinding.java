/*
 * Holds the views of the fragment_vehicle_file_search layout and two bindable adapters, one for
 * each of its two RecyclerViews. Static inflate and bind methods build an instance from the layout
 * resource or from a view that was already inflated. FragmentVehicleFileSearchBindingImpl
 * implements the setters, which store an adapter and schedule a rebind. The getters return the
 * last value set, or null before that.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.VFBlurryCarNumAdapter;
import com.zalterix.vehicle.adapter.VehicleFileAdapter;
import com.zalterix.vehicle.ui.recommend.file.SearchHistoryView;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class FragmentVehicleFileSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final RecyclerView searchContentRecyclerView;

  @NonNull
  public final SearchHistoryView searchHistoryView;

  @NonNull
  public final TextView cancelText;

  /**
   * This view is separate from searchContentRecyclerView: the subclass gives this one mAdapter and
   * the other mBlurryCarNumAdapter.
   */
  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout searchToolbar;

  /**
   * Only the subclass setter also sets a dirty bit. Assigning this field directly leaves the
   * RecyclerView unchanged until a full invalidation.
   */
  @Bindable
  public VehicleFileAdapter mAdapter;

  @Bindable
  public VFBlurryCarNumAdapter mBlurryCarNumAdapter;

  /**
   * Each parameter is stored in the field at the same position, so the order of views decides
   * which field holds each one. The edit, cancel, history and toolbar views are held for direct
   * use and are not bound to any value.
   */
  public FragmentVehicleFileSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch,
      RecyclerView searchContentRecyclerView, SearchHistoryView shvView,
      TextView tvCancel, RecyclerView vehicleFileSearchRecyclerView, LinearLayout vehicleFileSearchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = etSearch;
    this.searchContentRecyclerView = searchContentRecyclerView;
    this.searchHistoryView = shvView;
    this.cancelText = tvCancel;
    this.searchRecyclerView = vehicleFileSearchRecyclerView;
    this.searchToolbar = vehicleFileSearchToolbar;
  }

  public abstract void setAdapter(@Nullable VehicleFileAdapter adapter);

  @Nullable
  public VehicleFileAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBlurryCarNumAdapter(@Nullable VFBlurryCarNumAdapter blurryCarNumAdapter);

  @Nullable
  public VFBlurryCarNumAdapter getBlurryCarNumAdapter() {
    return mBlurryCarNumAdapter;
  }

  @NonNull
  public static FragmentVehicleFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the binding built from fragment_vehicle_file_search. When attachToRoot is true the
    // tree is added to root.
    return (FragmentVehicleFileSearchBinding)inflateInternal(inflater, R.layout.fragment_vehicle_file_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVehicleFileSearchBinding)inflateInternal(inflater, R.layout.fragment_vehicle_file_search, null, false, component);
  }

  public static FragmentVehicleFileSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleFileSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_vehicle_file_search instead of inflating a new
    // one.
    return (FragmentVehicleFileSearchBinding)bind(component, view, R.layout.fragment_vehicle_file_search);
  }
}
