/*
 * Exposes the four views of the bottom tip dialog layout (a button, a close image and two text
 * views) as final fields and offers static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_bottom_tip, and every bind overload ends in
 * the base bind for the same layout. The shorter overloads only fill in DataBindingUtil's default
 * component before delegating.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

/**
 * Abstract because a layout-specific subclass maps the view tree onto these fields; callers reach
 * the views only through them.
 */
public abstract class DialogBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTipText;

  @NonNull
  public final AppCompatTextView tvTipTitle;

  /**
   * Views are stored exactly as passed; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  public DialogBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatImageView ivClose, AppCompatTextView tvTipText,
      AppCompatTextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvTipText = tvTipText;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the single-component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, null, false, component);
  }

  public static DialogBottomTipBinding bind(@NonNull View view) {
    // The view is expected to be the root of a dialog_bottom_tip layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so it must be a binding for this layout.
    return (DialogBottomTipBinding)bind(component, view, R.layout.dialog_bottom_tip);
  }
}
