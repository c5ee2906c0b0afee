/*
 * Binds the fragment_maintenance layout to an object that holds 23 of its views and two bindable
 * variables, a MaintenanceAdapter and a MaintenanceViewModel. The views include the toolbar with
 * its back and message controls, a tab layout, three filter rows made of text and checked-text
 * views, a SmartRefreshLayout around the order RecyclerView, a bottom card with the apply and
 * register buttons, and a FrameLayout named flMask. The static helpers inflate or bind
 * fragment_maintenance through ViewDataBinding. Subclasses must implement both setters, and the
 * getters return whatever the setters stored.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.MaintenanceAdapter;
import com.zalterix.vehicle.ui.recommend.maintenance.MaintenanceViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * The three checked-text views pair with tvSelectStates, tvType and tvUseCar; the subclass takes
   * each from a slot next to its text view.
   */
  @NonNull
  public final AppCompatCheckedTextView ctvSelectStates;

  @NonNull
  public final AppCompatCheckedTextView ctvType;

  @NonNull
  public final AppCompatCheckedTextView ctvUseCar;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final View lineBottom;

  /**
   * Typed as CardView, so the subclass cast must match a CardView in the layout.
   */
  @NonNull
  public final CardView llButton;

  @NonNull
  public final LinearLayout llMaintenanceType;

  @NonNull
  public final LinearLayout llSelectItem;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWholeStates;

  @NonNull
  public final TextZoomTabLayout maintenanceTab;

  /**
   * Uses the AppCompat Toolbar class, so the layout must declare that class or a subclass of it,
   * or the cast in the subclass fails.
   */
  @NonNull
  public final Toolbar maintenanceToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvEmMessageCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectStates;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseCar;

  /**
   * Stored by setAdapter and returned by getAdapter; it is null until set.
   */
  @Bindable
  public MaintenanceAdapter adapter;

  /**
   * Stored by setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  public MaintenanceViewModel viewModel;

  /**
   * The 23 view parameters follow the field names in alphabetical order, and the subclass passes
   * array slots in that order. Several parameters share a type, with five TextViews and four
   * LinearLayouts, so a reordering would still compile but would attach the wrong views.
   */
  public FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnRegister,
      AppCompatCheckedTextView ctvSelectStates, AppCompatCheckedTextView ctvType,
      AppCompatCheckedTextView ctvUseCar, FrameLayout flMask, ImageView ivBack, ImageView ivMessage,
      View lineBottom, CardView llButton, LinearLayout llMaintenanceType,
      LinearLayout llSelectItem, LinearLayout llType, LinearLayout llWholeStates,
      TextZoomTabLayout maintenanceTab, Toolbar maintenanceToolbar,
      SmartRefreshLayout refreshLayout, RecyclerView rvOrderList, TextView tvEmMessageCount,
      TextView tvSearch, TextView tvSelectStates, TextView tvType, TextView tvUseCar) {
    // The local field count is handed to the base class, which sizes its observer tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnRegister = btnRegister;
    this.ctvSelectStates = ctvSelectStates;
    this.ctvType = ctvType;
    this.ctvUseCar = ctvUseCar;
    this.flMask = flMask;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.lineBottom = lineBottom;
    this.llButton = llButton;
    this.llMaintenanceType = llMaintenanceType;
    this.llSelectItem = llSelectItem;
    this.llType = llType;
    this.llWholeStates = llWholeStates;
    this.maintenanceTab = maintenanceTab;
    this.maintenanceToolbar = maintenanceToolbar;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.tvEmMessageCount = tvEmMessageCount;
    this.tvSearch = tvSearch;
    this.tvSelectStates = tvSelectStates;
    this.tvType = tvType;
    this.tvUseCar = tvUseCar;
  }

  /**
   * Implementations decide whether storing a new adapter also schedules a rebind.
   */
  public abstract void setAdapter(@Nullable MaintenanceAdapter adapter);

  @Nullable
  public MaintenanceAdapter getAdapter() {
    return adapter;
  }

  /**
   * Like setAdapter, the implementation controls whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only takes layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the framework builds for this cast.
    return (FragmentMaintenanceBinding)ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (FragmentMaintenanceBinding)ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, null, false, component);
  }

  public static FragmentMaintenanceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_maintenance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view through the base class using the fragment_maintenance
    // layout id.
    return (FragmentMaintenanceBinding)bind(component, view, R.layout.fragment_maintenance);
  }
}
