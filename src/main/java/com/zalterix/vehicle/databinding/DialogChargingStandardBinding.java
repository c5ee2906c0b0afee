/*
 * Declares the binding for the charging standard dialog layout, exposing six views as final
 * fields: a close image, the plain View lineA, a RecyclerView and three text views. It holds no
 * bindable variable, so whatever these views show must be set on them directly by the caller. The
 * static inflate and bind overloads all resolve against R.layout.dialog_charging_standard; the
 * shorter ones only supply DataBindingUtil's default component before delegating.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

/**
 * Abstract because a layout-specific subclass maps the view tree onto these fields.
 */
public abstract class DialogChargingStandardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCloseFlag;

  @NonNull
  public final View lineA;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleHint;

  /**
   * Views are stored exactly as passed; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  public DialogChargingStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCloseFlag, View lineA, RecyclerView rvList,
      AppCompatTextView tvEmptyHint, AppCompatTextView tvTitle, AppCompatTextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseFlag = ivCloseFlag;
    this.lineA = lineA;
    this.rvList = rvList;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @NonNull
  public static DialogChargingStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the single-component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChargingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; the binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChargingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, always with the charging standard
    // layout id.
    return ViewDataBinding.<DialogChargingStandardBinding>inflateInternal(inflater, R.layout.dialog_charging_standard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChargingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created detached from any container.
    return ViewDataBinding.<DialogChargingStandardBinding>inflateInternal(inflater, R.layout.dialog_charging_standard, null, false, component);
  }

  public static DialogChargingStandardBinding bind(@NonNull View view) {
    // The view is expected to be the root of a dialog_charging_standard layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChargingStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so it must be a binding for this layout.
    return (DialogChargingStandardBinding)bind(component, view, R.layout.dialog_charging_standard);
  }
}
