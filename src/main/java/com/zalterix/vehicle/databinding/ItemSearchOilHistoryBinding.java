/*
 * Ties the item_search_oil_history layout to a single history string. It holds the layout's
 * TextView and the current value, and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and uses DataBindingUtil's default component when
 * the caller gives none. The value reaches the view only through the abstract setHistory.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ItemSearchOilHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHistory;

  /**
   * Backing value read by getHistory and by each binding pass. Assigning it directly skips the
   * dirty flag, so the TextView is not refreshed.
   */
  @Bindable
  public String mHistory;

  /**
   * Receives views that the subclass has already located from the inflated root. _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  public ItemSearchOilHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistory = tvHistory;
  }

  /**
   * Implementations store the value, raise a dirty bit and request a rebind, so the TextView
   * changes only on the next binding pass. Null is accepted.
   */
  public abstract void setHistory(@Nullable String history);

  @Nullable
  public String getHistory() {
    return mHistory;
  }

  @NonNull
  public static ItemSearchOilHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload, which passes no parent, so the inflated root
    // comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchOilHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether the view is attached to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchOilHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchOilHistoryBinding>inflateInternal(inflater, R.layout.item_search_oil_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchOilHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated without any parent.
    return ViewDataBinding.<ItemSearchOilHistoryBinding>inflateInternal(inflater, R.layout.item_search_oil_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_search_oil_history layout.
   */
  public static ItemSearchOilHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchOilHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemSearchOilHistoryBinding)bind(component, view, R.layout.item_search_oil_history);
  }
}
