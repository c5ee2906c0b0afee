/*
 * Holds typed references to the views of the fragment_leave_reviewer layout and one bindable
 * BaseQuickAdapter. Every static inflate and bind overload resolves that layout id through
 * ViewDataBinding, and the four-argument inflate is where the other inflate calls end. setAdapter
 * is abstract, so storing mAdapter and pushing it to the views is left to the implementing
 * subclass. getAdapter returns whatever was last stored.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentLeaveReviewerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView reviewHintView;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Written by the subclass's setAdapter and returned by getAdapter.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  /**
   * Views arrive in field order and are stored as given; _localFieldCount goes to the base class
   * unchanged.
   */
  public FragmentLeaveReviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, FrameLayout frameLayout, RecyclerView reviewRecyclerView,
      ToolbarLayout toolbar, TextView reviewHintView, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.reviewRecyclerView = reviewRecyclerView;
    this.toolbar = toolbar;
    this.reviewHintView = reviewHintView;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The implementing subclass decides how the adapter reaches the views.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentLeaveReviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to the inflater; the single-argument form inflates with no
   * parent.
   */
  @NonNull
  public static FragmentLeaveReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_leave_reviewer layout id.
    return ViewDataBinding.<FragmentLeaveReviewerBinding>inflateInternal(inflater, R.layout.fragment_leave_reviewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveReviewerBinding>inflateInternal(inflater, R.layout.fragment_leave_reviewer, null, false, component);
  }

  /**
   * Binds an existing root view of fragment_leave_reviewer rather than inflating a new one.
   */
  public static FragmentLeaveReviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveReviewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaveReviewerBinding)bind(component, view, R.layout.fragment_leave_reviewer);
  }
}
