/*
 * Defines the contract for binding the fragment_history_leave_recycler layout: it keeps direct
 * references to a RecyclerView and its surrounding SwipeRefreshLayout, plus two observable slots
 * for a HandlerLeaveViewModel and a HistoryLeaveAdapter. Every static inflate and bind entry point
 * funnels into ViewDataBinding with the same layout resource, using DataBindingUtil's default
 * component when none is supplied. The concrete subclass implements the setters, which store the
 * value and request a rebind; the getters only read back what was stored.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.HistoryLeaveAdapter;
import com.zalterix.vehicle.ui.recommend.leave.HandlerLeaveViewModel;

/**
 * Abstract so the concrete binding can own dirty tracking and apply the adapter and refresh state;
 * callers hold this type and get instances through inflate or bind.
 */
public abstract class FragmentHistoryLeaveRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout historyRefresh;

  /**
   * Last view model handed to setViewModel; may be null, in which case the bound refresh indicator
   * falls back to not refreshing.
   */
  @Bindable
  public HandlerLeaveViewModel mViewModel;

  /**
   * Adapter last handed to setAdapter; the concrete binding pushes it into historyRecyclerView on
   * the next binding pass.
   */
  @Bindable
  public HistoryLeaveAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the two views
   * are resolved from the layout by the subclass and stored once, so they stay fixed for the
   * binding's lifetime.
   */
  public FragmentHistoryLeaveRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyRecyclerView, SwipeRefreshLayout historyRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerView = historyRecyclerView;
    this.historyRefresh = historyRefresh;
  }

  /**
   * Null is accepted and clears the slot; the implementation records the value and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HandlerLeaveViewModel viewModel);

  public abstract void setAdapter(@Nullable HistoryLeaveAdapter adapter);

  /**
   * Returns the stored field directly, so it is null until a setter has stored a value.
   */
  @Nullable
  public HandlerLeaveViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HistoryLeaveAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * No parent is given, so the inflated root is not attached and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentHistoryLeaveRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryLeaveRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryLeaveRecyclerBinding>inflateInternal(inflater, R.layout.fragment_history_leave_recycler, null, false, component);
  }

  /**
   * Pass attachToRoot true only when root is non-null and should receive the inflated view at
   * once.
   */
  @NonNull
  public static FragmentHistoryLeaveRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryLeaveRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryLeaveRecyclerBinding>inflateInternal(inflater, R.layout.fragment_history_leave_recycler, root, attachToRoot, component);
  }

  /**
   * The view must already be the root of a fragment_history_leave_recycler hierarchy; the cast
   * assumes the lookup yields this binding type.
   */
  public static FragmentHistoryLeaveRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static FragmentHistoryLeaveRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHistoryLeaveRecyclerBinding)bind(component, view, R.layout.fragment_history_leave_recycler);
  }
}
