/*
 * Declares the binding for activity_select_area. It holds final references to the toolbar
 * container, clearable search field, back icon, divider view, result list and search text, plus a
 * bindable SearchAreaAdapter whose setter is left to a subclass. Every inflate and bind overload
 * ends in ViewDataBinding with this layout id, using the default binding component when none is
 * given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.alarm.adpter.SearchAreaAdapter;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class ActivitySelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivPageBack;

  @NonNull
  public final View lineA;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Assign this through setAdapter, since the subclass setter is where a rebind can be scheduled.
   * A direct field write schedules none.
   */
  @Bindable
  public SearchAreaAdapter adapter;

  /**
   * The views arrive already resolved from the inflated hierarchy, so this constructor only stores
   * them. _localFieldCount tells the base class how many observable sources the subclass watches.
   */
  public ActivitySelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, ClearEditText etSearch, AppCompatImageView ivPageBack,
      View lineA, RecyclerView rvList, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.ivPageBack = ivPageBack;
    this.lineA = lineA;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  public abstract void setAdapter(@Nullable SearchAreaAdapter adapter);

  @Nullable
  public SearchAreaAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the root has no layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_area, null, false, component);
  }

  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the framework maps this layout id to this binding type.
    return (ActivitySelectAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_area, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static ActivitySelectAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectAreaBinding)bind(component, view, R.layout.activity_select_area);
  }
}
