/*
 * Declares the abstract binding for fragment_list_selector. It holds the confirm button and the
 * refresh layout, stores two bindable values (an adapter and a click listener) whose setters a
 * subclass implements, and offers static factories. Each inflate and bind overload that lacks a
 * component fills in DataBindingUtil's default component and delegates to the overload that takes
 * one.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.R;

public abstract class FragmentListSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Written by the subclass setter. getAdapter returns it as stored, which is null until it is
   * set.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  /**
   * Written by the subclass setter, which applies it to the confirm button.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public FragmentListSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_list_selector under root according to
    // attachToRoot and returns the binding created for it.
    return ViewDataBinding.<FragmentListSelectorBinding>inflateInternal(inflater, R.layout.fragment_list_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentListSelectorBinding>inflateInternal(inflater, R.layout.fragment_list_selector, null, false, component);
  }

  public static FragmentListSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_list_selector.
    return (FragmentListSelectorBinding)bind(component, view, R.layout.fragment_list_selector);
  }
}
