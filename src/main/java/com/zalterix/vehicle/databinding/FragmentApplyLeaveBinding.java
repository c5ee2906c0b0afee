/*
 * Declares the views and bindable variables of the leave-application fragment layout, and the
 * static ways to build or attach its binding. inflate and bind go through ViewDataBinding with
 * R.layout.fragment_apply_leave and return a concrete subclass, which must supply the five
 * abstract setters. The getters only return the stored fields. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.BaseViewClickListener;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.dynamicui.weiget.RowView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.leave.ApplyLeaveViewModel;

public abstract class FragmentApplyLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeaveCommit;

  @NonNull
  public final RowView carReasonColumn;

  @NonNull
  public final RowView leaveTypeRow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView processRecyclerView;

  @NonNull
  public final RowGroupLayout rowGroupLayout;

  @NonNull
  public final RowView rowLeaveDays;

  @NonNull
  public final View extraView;

  /**
   * These fields are filled by the subclass setters, so each getter returns null until the
   * matching setter has run.
   */
  @Bindable
  public BaseBindAdapter adapter;

  @Bindable
  public BaseBindAdapter processAdapter;

  @Bindable
  public BaseViewClickListener<BaseView> viewClickListener;

  @Bindable
  public ApplyLeaveViewModel viewModel;

  @Bindable
  public View.OnClickListener onClick;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored as given, with view13
   * kept as extraView.
   */
  public FragmentApplyLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeaveCommit, RowView carReasonColumn, RowView leaveTypeRow,
      NestedScrollView nestedScrollView, RecyclerView processRecyclerView,
      RowGroupLayout rowGroupLayout, RowView rowLeaveDays, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeaveCommit = btnLeaveCommit;
    this.carReasonColumn = carReasonColumn;
    this.leaveTypeRow = leaveTypeRow;
    this.nestedScrollView = nestedScrollView;
    this.processRecyclerView = processRecyclerView;
    this.rowGroupLayout = rowGroupLayout;
    this.rowLeaveDays = rowLeaveDays;
    this.extraView = view13;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  public abstract void setProcessAdapter(@Nullable BaseBindAdapter processAdapter);

  public abstract void setViewClickListener(
      @Nullable BaseViewClickListener<BaseView> viewClickListener);

  public abstract void setViewModel(@Nullable ApplyLeaveViewModel viewModel);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public BaseBindAdapter getProcessAdapter() {
    return processAdapter;
  }

  @Nullable
  public BaseViewClickListener<BaseView> getViewClickListener() {
    return viewClickListener;
  }

  @Nullable
  public ApplyLeaveViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return onClick;
  }

  @NonNull
  public static FragmentApplyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates with a null parent and attachToRoot false, so
    // the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_apply_leave and returns its binding typed as this class,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentApplyLeaveBinding>inflateInternal(inflater, R.layout.fragment_apply_leave, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyLeaveBinding>inflateInternal(inflater, R.layout.fragment_apply_leave, null, false, component);
  }

  public static FragmentApplyLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast relies on that view having come from
    // fragment_apply_leave.
    return (FragmentApplyLeaveBinding)bind(component, view, R.layout.fragment_apply_leave);
  }
}
