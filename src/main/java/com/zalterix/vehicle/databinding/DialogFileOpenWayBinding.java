/*
 * Declares the typed handle for the dialog_file_open_way layout: a RecyclerView and a cancel text
 * view held as final fields, plus static factories that either inflate the layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_file_open_way, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

/**
 * Binding for dialog_file_open_way: the views its screens look up.
 */
public abstract class DialogFileOpenWayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOpenWay;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers; the two
   * views arrive already found, so the fields are set once here.
   */
  public DialogFileOpenWayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOpenWay, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOpenWay = rvOpenWay;
    this.tvCancel = tvCancel;
  }

  /**
   * root supplies the layout parameters, and with attachToRoot true the inflated view is also
   * added to it.
   */
  @NonNull
  public static DialogFileOpenWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFileOpenWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFileOpenWayBinding>inflateInternal(inflater, R.layout.dialog_file_open_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileOpenWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
   * dialog's root view.
   */
  @NonNull
  public static DialogFileOpenWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFileOpenWayBinding>inflateInternal(inflater, R.layout.dialog_file_open_way, null, false, component);
  }

  public static DialogFileOpenWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the binding found for that layout id is cast to this
   * type.
   */
  public static DialogFileOpenWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFileOpenWayBinding) bind(component, view, R.layout.dialog_file_open_way);
  }
}
