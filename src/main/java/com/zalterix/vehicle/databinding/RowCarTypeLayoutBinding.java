/*
 * Declares the typed handle for the row_car_type_layout layout: one bindable adapter and two
 * recycler views, one for car types and one for car-type counts. getAdapter reads mAdapter
 * directly, while setAdapter is abstract, so a generated subclass decides how a new adapter is
 * stored and rebound. Every static inflate and bind overload passes R.layout.row_car_type_layout
 * to ViewDataBinding and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;

/**
 * Data binding for the row_car_type_layout layout.
 */
public abstract class RowCarTypeLayoutBinding extends ViewDataBinding {
  @Nullable
  public BaseBindAdapter getAdapter() {
      // Returns the field as last assigned; it is null until an adapter is stored in mAdapter.
      return mAdapter;
  }
  public abstract void setAdapter(@Nullable BaseBindAdapter Adapter);

  /**
   * Only stores the two recycler views, so no adapter is attached to them at construction.
   */
  public RowCarTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
  , RecyclerView carType,  RecyclerView carTypeCountGroup) {
    super(_bindingComponent, _root, _localFieldCount);
      this.carTypeList = carType ;
      this.carTypeCountList = carTypeCountGroup ;
  }

    @Bindable
    public BaseBindAdapter mAdapter;
    @NonNull
    public final RecyclerView carTypeList;
    @NonNull
    public final RecyclerView carTypeCountList;

  public static @NonNull RowCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull RowCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowCarTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_car_type_layout, null, false, bindingComponent);
  }

  public static @NonNull RowCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull RowCarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (RowCarTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_car_type_layout, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static RowCarTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCarTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowCarTypeLayoutBinding)bind(bindingComponent, view, R.layout.row_car_type_layout);
  }
}
