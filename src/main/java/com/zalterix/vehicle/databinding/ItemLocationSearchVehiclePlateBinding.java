/*
 * Base binding for the item_location_search_vehicle_plate layout. It holds a reference to its
 * TextView and the current SearchHistoryBean. Static inflate and bind methods create or attach the
 * binding and return it as this type, and the concrete subclass supplies setSearchHistory and the
 * view updates.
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

public abstract class ItemLocationSearchVehiclePlateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirst;

  /**
   * Holds the last value passed to setSearchHistory; the getter returns it as is, including null.
   */
  @Bindable
  public SearchHistoryBean mSearchHistory;

  /**
   * The subclass passes in the already-found TextView, and the local field count goes to
   * ViewDataBinding.
   */
  public ItemLocationSearchVehiclePlateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value triggers a view update.
   */
  public abstract void setSearchHistory(@Nullable SearchHistoryBean searchHistory);

  @Nullable
  public SearchHistoryBean getSearchHistory() {
    return mSearchHistory;
  }

  @NonNull
  public static ItemLocationSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null if none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and casts the binding the library creates for it to this type.
    return (ItemLocationSearchVehiclePlateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_location_search_vehicle_plate, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLocationSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationSearchVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ItemLocationSearchVehiclePlateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_location_search_vehicle_plate, null, false, component);
  }

  public static ItemLocationSearchVehiclePlateBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSearchVehiclePlateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_location_search_vehicle_plate.
    return (ItemLocationSearchVehiclePlateBinding) ViewDataBinding.bind(component, view, R.layout.item_location_search_vehicle_plate);
  }
}
