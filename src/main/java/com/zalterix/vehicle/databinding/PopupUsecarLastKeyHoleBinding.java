/*
 * Declares the typed handle for the popup_usecar_last_key_hole layout, exposing a list, a cancel
 * text view and a use-this text view that the subclass constructor supplies. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end
 * in ViewDataBinding.bind. The shorter forms pass DataBindingUtil.getDefaultComponent() as the
 * binding component. Each result is cast to this type, so the layout's generated binding must
 * extend it.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

/**
 * Data binding for the popup_usecar_last_key_hole layout.
 */
public abstract class PopupUsecarLastKeyHoleBinding extends ViewDataBinding {

  public PopupUsecarLastKeyHoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount ,RecyclerView rvList, AppCompatTextView tvCancel,
      AppCompatTextView tvUseThis) {
    // PopupUsecarLastKeyHoleBindingImpl passes 0 for _localFieldCount because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
      this.list = rvList;
      this.cancelButton = tvCancel;
      this.useThisButton = tvUseThis;
  }

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView useThisButton;

  public static @NonNull PopupUsecarLastKeyHoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created unattached and gets no layout params from
    // a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull PopupUsecarLastKeyHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopupUsecarLastKeyHoleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.popup_usecar_last_key_hole, null, false, bindingComponent);
  }

  public static @NonNull PopupUsecarLastKeyHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only to build the root's layout params.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull PopupUsecarLastKeyHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (PopupUsecarLastKeyHoleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.popup_usecar_last_key_hole, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static PopupUsecarLastKeyHoleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUsecarLastKeyHoleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopupUsecarLastKeyHoleBinding)bind(bindingComponent, view, R.layout.popup_usecar_last_key_hole);
  }
}
