/*
 * Gives typed access to the single selection layout: its root ConstraintLayout, a key label, a
 * required label and a SingleSelectionView. The binding is created either by inflating
 * R.layout.view_single_selection or by binding an existing view of that layout. Each inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. Those without a component argument use DataBindingUtil.getDefaultComponent().
 * ViewSingleSelectionBindingImpl passes the views to the constructor, which stores them unchanged.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.selection.SingleSelectionView;

public abstract class ViewSingleSelectionBinding extends ViewDataBinding {
  /**
   * Holds the layout's root: the subclass passes bindings[0], the root slot, as rvList.
   */
  @NonNull
  public final ConstraintLayout rvListLayout;

  @NonNull
  public final AppCompatTextView keyText;

  @NonNull
  public final AppCompatTextView requiredText;

  /**
   * A SingleSelectionView from this app rather than a framework widget, so the layout must declare
   * that class for the subclass's cast to succeed.
   */
  @NonNull
  public final SingleSelectionView vehicleRangeView;

  /**
   * rvList, tvKey and tvRequired are stored as rvListLayout, keyText and requiredText, while
   * vehicleRangeView keeps its name.
   */
  public ViewSingleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rvList, AppCompatTextView tvKey, AppCompatTextView tvRequired,
      SingleSelectionView vehicleRangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListLayout = rvList;
    this.keyText = tvKey;
    this.requiredText = tvRequired;
    this.vehicleRangeView = vehicleRangeView;
  }

  @NonNull
  public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root skips building layout params, and a non-null root with attachToRoot true returns
    // that root's child already attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSingleSelectionBinding>inflateInternal(inflater, R.layout.view_single_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSingleSelectionBinding>inflateInternal(inflater, R.layout.view_single_selection, null, false, component);
  }

  public static ViewSingleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSingleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from view_single_selection and casts the binding
    // returned for that layout id.
    return (ViewSingleSelectionBinding)bind(component, view, R.layout.view_single_selection);
  }
}
