/*
 * Declares the typed view references and bindable variables for the row_out_rang_layout row: a
 * title text, a required-marker text and a RecyclerView, plus the static entry points that inflate
 * the layout or attach to an existing view of it. Subclasses implement setAdapter and setRowData,
 * which store the value in mAdapter or mRowData. The getters return whatever was last stored, or
 * null until something is set. Every inflate and bind overload ends in ViewDataBinding with the
 * same layout resource, and uses the default DataBindingUtil component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;

import app.cardholder.RowSetting;

public abstract class RowOutRangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView outRangeRecycler;

  @NonNull
  public final TextView requiredText;

  @Bindable
  public BaseBindAdapter mAdapter;

  @Bindable
  public RowSetting mRowData;

  /**
   * Parameter order differs from field order: the recycler comes first, then the two TextViews,
   * and the subclass constructor must pass its slots in this same order.
   */
  public RowOutRangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView outRangeRecycler, TextView textView81, TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outRangeRecycler = outRangeRecycler;
    this.contentText = textView81;
    this.requiredText = tvRequired;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRowData(@Nullable RowSetting rowData);

  @Nullable
  public RowSetting getRowData() {
    return mRowData;
  }

  @NonNull
  public static RowOutRangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so attachToRoot alone
    // decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOutRangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOutRangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is returned detached.
    return ViewDataBinding.<RowOutRangLayoutBinding>inflateInternal(inflater, R.layout.row_out_rang_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowOutRangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOutRangLayoutBinding>inflateInternal(inflater, R.layout.row_out_rang_layout, root, attachToRoot, component);
  }

  public static RowOutRangLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOutRangLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from row_out_rang_layout, because the result is cast to this
    // binding type.
    return (RowOutRangLayoutBinding)bind(component, view, R.layout.row_out_rang_layout);
  }
}
