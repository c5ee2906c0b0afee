/*
 * Declares the typed handle for the signature dialog layout: seven public final view fields set
 * once by the constructor, plus static factories that build or attach the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_order_sign. Each bind
 * overload ends in the inherited bind with the same layout. When no component is given,
 * DataBindingUtil's default component is used, and the result is cast to this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class DialogOrderSignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeleteSign;

  @NonNull
  public final AppCompatButton btnResetSign;

  @NonNull
  public final AppCompatButton btnSign;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final LinearLayoutCompat llSignBtn;

  @NonNull
  public final AppCompatTextView tvShowQrCode;

  @NonNull
  public final TextView tvSign;

  /**
   * Fields are only assigned here, after super has stored the component and root. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public DialogOrderSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDeleteSign, AppCompatButton btnResetSign, AppCompatButton btnSign,
      AppCompatImageView ivSign, LinearLayoutCompat llSignBtn, AppCompatTextView tvShowQrCode,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteSign = btnDeleteSign;
    this.btnResetSign = btnResetSign;
    this.btnSign = btnSign;
    this.ivSign = ivSign;
    this.llSignBtn = llSignBtn;
    this.tvShowQrCode = tvShowQrCode;
    this.tvSign = tvSign;
  }

  @NonNull
  public static DialogOrderSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attach false, so the inflated root comes back detached and the
    // caller must add it to a container.
    return (DialogOrderSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_sign, null,
        false, bindingComponent);
  }

  @NonNull
  public static DialogOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent during inflation. With false, parent
    // only supplies layout params.
    return (DialogOrderSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_sign, parent,
        attachToParent, bindingComponent);
  }

  public static DialogOrderSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSignBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already-inflated view tree instead of inflating a new one; the view is expected to
    // come from dialog_order_sign.
    return (DialogOrderSignBinding) bind(bindingComponent, view, R.layout.dialog_order_sign);
  }
}
