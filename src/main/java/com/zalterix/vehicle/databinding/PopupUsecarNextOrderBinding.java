/*
 * Declares the typed handle for the popup_usecar_next_order layout, with two text views for the
 * next-order and return-key actions that the subclass constructor sets once. The inflate overloads
 * delegate to ViewDataBinding.inflateInternal with that layout id, and the bind overloads delegate
 * to ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, so the layout's
 * generated binding must extend it.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

/**
 * Data binding for the popup_usecar_next_order layout.
 */
public abstract class PopupUsecarNextOrderBinding extends ViewDataBinding {

  public PopupUsecarNextOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount ,AppCompatTextView tvNextOrder, AppCompatTextView tvNowReturnKey) {
    // PopupUsecarNextOrderBindingImpl passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
      this.nextOrderButton = tvNextOrder;
      this.nowReturnKeyButton = tvNowReturnKey;
  }

    @NonNull
    public final AppCompatTextView nextOrderButton;
    @NonNull
    public final AppCompatTextView nowReturnKeyButton;

  public static @NonNull PopupUsecarNextOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull PopupUsecarNextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopupUsecarNextOrderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.popup_usecar_next_order, null, false, bindingComponent);
  }

  public static @NonNull PopupUsecarNextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; attachToParent true adds the new root to parent, and false uses parent
    // only for layout params.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull PopupUsecarNextOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (PopupUsecarNextOrderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.popup_usecar_next_order, parent, attachToParent, bindingComponent);
  }

  /**
   * Reuses an already inflated view of this layout instead of creating new views.
   */
  public static PopupUsecarNextOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUsecarNextOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopupUsecarNextOrderBinding)bind(bindingComponent, view, R.layout.popup_usecar_next_order);
  }
}
