/*
 * Declares the typed handle for the row_car_rang_layout layout. It holds two bindable variables, a
 * RowSetting row and a BaseBindAdapter, and five views: a recycler list, a condition container, a
 * title, a required marker and a selected-condition text. The getters read mRowData and mAdapter
 * directly. The abstract setters are left to the generated subclass, which stores the value, marks
 * it dirty and requests a rebind. The static inflate and bind overloads mirror each other, with
 * the shorter ones supplying DataBindingUtil.getDefaultComponent(), and all cast ViewDataBinding's
 * result for R.layout.row_car_rang_layout.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;

import app.cardholder.RowSetting;

/**
 * Data binding for the row_car_rang_layout layout.
 */
public abstract class RowCarRangLayoutBinding extends ViewDataBinding {
  @Nullable
  public RowSetting getRowData() {
      // Returns the field as last assigned, which is null before any row has been stored.
      return mRowData;
  }
  /**
   * RowCarRangLayoutBindingImpl stores the row in mRowData, sets dirty bit 0x1 and requests a
   * rebind, so the title and required marker refresh on the next pass.
   */
  public abstract void setRowData(@Nullable RowSetting RowData);

  @Nullable
  public BaseBindAdapter getAdapter() {
      return mAdapter;
  }
  /**
   * RowCarRangLayoutBindingImpl stores the adapter, sets bit 0x2 and rebinds, which reattaches it
   * to carRangeList.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter Adapter);

  /**
   * Parameter order is fixed by the subclass call, which passes bindings[3], [4], [1], [2] and [5]
   * in that order.
   */
  public RowCarRangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
  ,RecyclerView carRangeRecycler,LinearLayoutCompat llCarCondition,
      TextView textView81,TextView tvRequired,
      AppCompatTextView tvSelectedCarCondition) {
    super(_bindingComponent, _root, _localFieldCount);
      this.carRangeList = carRangeRecycler;
      this.carConditionLayout = llCarCondition;
      this.carRangeTitle = textView81;
      this.requiredText = tvRequired;
      this.selectedCarConditionText = tvSelectedCarCondition;
  }

    @Bindable
    public RowSetting mRowData;
    @Bindable
    public BaseBindAdapter mAdapter;
    @NonNull
    public final RecyclerView carRangeList;
    @NonNull
    public final LinearLayoutCompat carConditionLayout;
    @NonNull
    public final TextView carRangeTitle;
    @NonNull
    public final TextView requiredText;
    @NonNull
    public final AppCompatTextView selectedCarConditionText;

  /**
   * Inflates without a parent, so the row root is not attached and gets no container layout
   * params.
   */
  public static @NonNull RowCarRangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull RowCarRangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RowCarRangLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_car_rang_layout, null, false, bindingComponent);
  }

  public static @NonNull RowCarRangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull RowCarRangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (RowCarRangLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_car_rang_layout, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds views that are already inflated, as when a row view is reused.
   */
  public static RowCarRangLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCarRangLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowCarRangLayoutBinding)bind(bindingComponent, view, R.layout.row_car_rang_layout);
  }
}
