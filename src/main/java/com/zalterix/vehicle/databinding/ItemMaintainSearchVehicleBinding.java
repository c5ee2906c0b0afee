/*
 * Base binding for the item_maintain_search_vehicle layout. It exposes its first TextView and the
 * current SearchHistoryBean. Its static factories inflate the layout, or bind an existing view,
 * and cast the result to this type; the concrete subclass implements setSearchHistory and fills
 * the views.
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
import com.zalterix.vehicle.model.bean.SearchHistoryBean;

public abstract class ItemMaintainSearchVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  /**
   * Last value given to setSearchHistory; read back by getSearchHistory and by the subclass when
   * it binds.
   */
  @Bindable
  public SearchHistoryBean mSearchHistory;

  /**
   * Receives tvFirst after the subclass has mapped it from the layout.
   */
  public ItemMaintainSearchVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
  }

  /**
   * In the subclass this also marks the binding dirty and schedules a rebind.
   */
  public abstract void setSearchHistory(@Nullable SearchHistoryBean searchHistory);

  @Nullable
  public SearchHistoryBean getSearchHistory() {
    return mSearchHistory;
  }

  @NonNull
  public static ItemMaintainSearchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintainSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout under the optional parent and casts the resulting binding.
    return (ItemMaintainSearchVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_maintain_search_vehicle, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMaintainSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintainSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must add the returned root itself.
    return (ItemMaintainSearchVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_maintain_search_vehicle, null, false, component);
  }

  public static ItemMaintainSearchVehicleBinding bind(@NonNull View view) {
    // Attaches to a view inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintainSearchVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails the cast unless the view comes from item_maintain_search_vehicle.
    return (ItemMaintainSearchVehicleBinding) ViewDataBinding.bind(component, view, R.layout.item_maintain_search_vehicle);
  }
}
