/*
 * Declares the binding type for the contact user dialog layout, holding its two text views as
 * public final fields. Its static factories either inflate the layout through inflateInternal with
 * this layout's id or bind a view that is already inflated. In both cases a missing component is
 * replaced by DataBindingUtil's default, and the generated subclass supplies the two views to the
 * constructor.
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

import com.zalterix.vehicle.R;

/**
 * Binding for dialog_conact_user_layout: the views its screens look up.
 */
public abstract class DialogConactUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvConversation;

  @NonNull
  public final AppCompatTextView tvOrdinaryPhone;

  public DialogConactUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvConversation, AppCompatTextView tvOrdinaryPhone) {
    // The local field count is handed to the base class as the number of observable fields it may
    // track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set once here from views the subclass looked up by id; nothing
    // reassigns them later.
    this.tvConversation = tvConversation;
    this.tvOrdinaryPhone = tvOrdinaryPhone;
  }

  @NonNull
  public static DialogConactUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: true adds the inflated view to root, false takes
    // only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConactUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConactUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_conact_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConactUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConactUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the dialog layout is built detached, leaving placement
    // to the caller.
    return ViewDataBinding.<DialogConactUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_conact_user_layout, null, false, component);
  }

  public static DialogConactUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConactUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this dialog's binding type.
    return (DialogConactUserLayoutBinding) bind(component, view, R.layout.dialog_conact_user_layout);
  }
}
