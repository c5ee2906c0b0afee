/*
 * Declares the binding type for the activity_car_selected layout, with sixteen views as final
 * fields and three variables: an adapter, a click handler and a SelectedCarViewModel. A subclass
 * passes the views to the constructor and implements the three abstract setters, which store the
 * value in the matching @Bindable field. The getters read those fields back, so each returns null
 * until its setter has run. The inflate overloads all end in inflateInternal with the layout id,
 * and bind attaches to an existing tree; the forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityCarSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView carRecycler;

  @NonNull
  public final TextZoomTabLayout carTabLayout;

  @NonNull
  public final EditText etCarSearch;

  @NonNull
  public final ImageView ivBrandModelNumber;

  @NonNull
  public final ImageView ivCarStatus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llBrandModelNumber;

  @NonNull
  public final ConstraintLayout llCarStatus;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Flow spFlow;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBrandModelNumber;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvSelectedCarData;

  @Bindable
  public BaseBindAdapter mAdapter;

  /**
   * Listener for the layout's click handlers; null until setClickHandler is called.
   */
  @Bindable
  public android.view.View.OnClickListener mClickHandler;

  /**
   * View model the layout reads from; null until setViewModel is called.
   */
  @Bindable
  public SelectedCarViewModel mViewModel;

  /**
   * The sixteen views arrive in field-name order; the subclass must pass each one from the
   * inflated tree, since the fields are final and marked NonNull.
   */
  public ActivityCarSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RecyclerView carRecycler, TextZoomTabLayout carTabLayout,
      EditText etCarSearch, ImageView ivBrandModelNumber, ImageView ivCarStatus,
      LinearLayout linearLayout, ConstraintLayout llBrandModelNumber,
      ConstraintLayout llCarStatus, SmartRefreshLayout smartRefreshLayout, Flow spFlow,
      ToolbarLayout toolbarLayout, TextView tvBrandModelNumber, TextView tvCarStatus,
      AppCompatTextView tvSearch, TextView tvSelectedCarData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.carRecycler = carRecycler;
    this.carTabLayout = carTabLayout;
    this.etCarSearch = etCarSearch;
    this.ivBrandModelNumber = ivBrandModelNumber;
    this.ivCarStatus = ivCarStatus;
    this.linearLayout = linearLayout;
    this.llBrandModelNumber = llBrandModelNumber;
    this.llCarStatus = llCarStatus;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spFlow = spFlow;
    this.toolbarLayout = toolbarLayout;
    this.tvBrandModelNumber = tvBrandModelNumber;
    this.tvCarStatus = tvCarStatus;
    this.tvSearch = tvSearch;
    this.tvSelectedCarData = tvSelectedCarData;
  }

  /**
   * The subclass stores the adapter in mAdapter and schedules a rebind so expressions that use it
   * see the new value.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    // Returns the last adapter stored through setAdapter, or null if none was set.
    return mAdapter;
  }

  public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

  @Nullable
  public android.view.View.OnClickListener getClickHandler() {
    // Returns the last listener stored through setClickHandler, or null if none was set.
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable SelectedCarViewModel viewModel);

  @Nullable
  public SelectedCarViewModel getViewModel() {
    // Returns the last view model stored through setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCarSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params apply to the root without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the subclass for activity_car_selected and, when attachToRoot is true, adds the
    // inflated root to root.
    return ViewDataBinding.<ActivityCarSelectedBinding>inflateInternal(inflater, R.layout.activity_car_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCarSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated tree stays detached and the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityCarSelectedBinding>inflateInternal(inflater, R.layout.activity_car_selected, null, false, component);
  }

  public static ActivityCarSelectedBinding bind(@NonNull View view) {
    // Variables start null on a bound tree too; the caller sets the adapter, click handler and
    // view model after binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_car_selected, as this layout id
    // picks the binding class.
    return (ActivityCarSelectedBinding)bind(component, view, R.layout.activity_car_selected);
  }
}
