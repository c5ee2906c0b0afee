/*
 * Declares the typed handle for the QR-code dialog, exposing its close and code image views. The
 * constructor stores both after the base class takes the component and root. The static inflate
 * and bind overloads route to ViewDataBinding with R.layout.dialog_order_sign_qrcode, falling back
 * to DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class DialogOrderSignQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivQrCode;

  /**
   * The close view comes before the code view. Both have the same type, so swapped arguments would
   * compile but wire the wrong views.
   */
  public DialogOrderSignQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static DialogOrderSignQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSignQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, returning a detached root.
    return (DialogOrderSignQrcodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_order_sign_qrcode, null, false, bindingComponent);
  }

  @NonNull
  public static DialogOrderSignQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSignQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (DialogOrderSignQrcodeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_order_sign_qrcode, parent, attachToParent, bindingComponent);
  }

  public static DialogOrderSignQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSignQrcodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree instead of inflating; the view should be the root of the QR-code
    // layout.
    return (DialogOrderSignQrcodeBinding) bind(bindingComponent, view, R.layout.dialog_order_sign_qrcode);
  }
}
