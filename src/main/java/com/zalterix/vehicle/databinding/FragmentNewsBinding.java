/*
 * Abstract binding for R.layout.fragment_news that exposes no view fields. It has only two
 * bindable variables, a NewsViewModel and a BaseMultiItemQuickAdapter. The concrete subclass
 * implements their setters, and the getters here return the stored fields. inflateView and
 * bindView create or attach the binding through ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.message.NewsViewModel;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @Bindable
  public NewsViewModel viewModel;

  /**
   * Declared with the raw adapter type, so getAdapter returns an unparameterized adapter and
   * callers choose the item type.
   */
  @Bindable
  public BaseMultiItemQuickAdapter adapter;

  /**
   * No view references are passed, so the layout's views are reached through getRoot() rather than
   * through fields.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BaseMultiItemQuickAdapter adapter);

  @Nullable
  public BaseMultiItemQuickAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller must attach the returned root to a container.
    return (FragmentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false,
        component);
  }

  @NonNull
  public static FragmentNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. In both cases the binding is
    // returned, not the view.
    return (FragmentNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root,
        attachToRoot, component);
  }

  public static FragmentNewsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the view up under R.layout.fragment_news, and the cast assumes
    // that layout maps to this class.
    return (FragmentNewsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_news);
  }
}
