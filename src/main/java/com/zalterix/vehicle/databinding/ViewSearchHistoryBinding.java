/*
 * Exposes the three views of view_search_history and a bindable SearchHistoryAdapter variable, and
 * creates the binding by inflating the layout or by binding an existing view. getAdapter reads the
 * public field mAdapter. Setting the adapter is left abstract so that the concrete binding can
 * also mark itself dirty and schedule a rebind. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component on to the overload that calls ViewDataBinding and casts
 * the result.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.file.SearchHistoryAdapter;

public abstract class ViewSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rcvSearchHistory;

  @NonNull
  public final TextView tvRecentSearch;

  @Bindable
  public SearchHistoryAdapter mAdapter;

  public ViewSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, RecyclerView rcvSearchHistory, TextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.rcvSearchHistory = rcvSearchHistory;
    this.tvRecentSearch = tvRecentSearch;
  }

  /**
   * Implementations store the adapter and refresh the views that depend on it. A null adapter is
   * allowed.
   */
  public abstract void setAdapter(@Nullable SearchHistoryAdapter adapter);

  @Nullable
  public SearchHistoryAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is this class or a subclass.
    return (ViewSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_search_history, null, false, component);
  }

  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_search_history, root, attachToRoot, component);
  }

  public static ViewSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view. The layout id selects the binding class.
    return (ViewSearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.view_search_history);
  }
}
