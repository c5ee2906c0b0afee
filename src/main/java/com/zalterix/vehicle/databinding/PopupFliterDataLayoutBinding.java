/*
 * Gives typed access to the popup_fliter_data_layout layout: five views (two Buttons, a
 * LinearLayoutCompat, a RecyclerView and a plain View) plus one bindable adapter variable. The
 * subclass stores the adapter through setAdapter and applies it to rlvOrderType during its bind
 * pass. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id. bind
 * wraps a tree that is already inflated, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.order.customview.FilterDataPopupView;

public abstract class PopupFliterDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayoutCompat llMultipleSelector;

  @NonNull
  public final RecyclerView rlvOrderType;

  /**
   * This holds the last adapter given to setAdapter, or null before any call. Writing the field
   * directly skips the dirty flag, so the RecyclerView would not be updated.
   */
  @Bindable
  public FilterDataPopupView.SelectTypeAdapter mAdapter;

  /**
   * btnOk and btnReset share the Button type, so swapping those arguments still compiles but
   * assigns each field the other button.
   */
  public PopupFliterDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, Button btnOk, Button btnReset, LinearLayoutCompat llMultipleSelector,
      RecyclerView rlvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.llMultipleSelector = llMultipleSelector;
    this.rlvOrderType = rlvOrderType;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind, so the
   * RecyclerView gets it on the next bind pass rather than at once.
   */
  public abstract void setAdapter(@Nullable FilterDataPopupView.SelectTypeAdapter adapter);

  @Nullable
  public FilterDataPopupView.SelectTypeAdapter getAdapter() {
    // This returns the stored field as it is; a null adapter is possible.
    return mAdapter;
  }

  @NonNull
  public static PopupFliterDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and attachToRoot false, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFliterDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFliterDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the binding registry pick the concrete class for this tree.
    return ViewDataBinding.<PopupFliterDataLayoutBinding>inflateInternal(inflater, R.layout.popup_fliter_data_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupFliterDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupFliterDataLayoutBinding>inflateInternal(inflater, R.layout.popup_fliter_data_layout, null, false, component);
  }

  public static PopupFliterDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFliterDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works if the view is the root of a popup_fliter_data_layout tree.
    return (PopupFliterDataLayoutBinding)bind(component, view, R.layout.popup_fliter_data_layout);
  }
}
