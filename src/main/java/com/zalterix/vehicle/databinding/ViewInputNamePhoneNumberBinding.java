/*
 * Holds typed references to a ClearEditText and three text views from the
 * view_input_name_phone_number layout, together with static factories for that layout. The inflate
 * overloads take an optional parent and attach flag and reach ViewDataBinding.inflateInternal with
 * the layout id. The bind overloads wrap a view that is already inflated by calling
 * ViewDataBinding.bind. Overloads that take no component delegate to the deprecated ones, passing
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

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class ViewInputNamePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etUserPhoneNumber;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvRequired;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Subclasses supply the four views in this parameter order; each is stored once in a final field
   * after the ViewDataBinding constructor returns.
   */
  public ViewInputNamePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etUserPhoneNumber, AppCompatTextView tvKey,
      AppCompatTextView tvRequired, AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserPhoneNumber = etUserPhoneNumber;
    this.tvKey = tvKey;
    this.tvRequired = tvRequired;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ViewInputNamePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is returned unattached, because this path passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInputNamePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent given here supplies the layout parameters for the inflated root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputNamePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is created, and the cast expects that class to be
    // this one.
    return (ViewInputNamePhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_input_name_phone_number, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewInputNamePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Shorthand for the four-argument inflate with a null parent and no attaching.
    return (ViewInputNamePhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_input_name_phone_number, null, false, bindingComponent);
  }

  public static ViewInputNamePhoneNumberBinding bind(@NonNull View view) {
    // view must already carry the view_input_name_phone_number layout; this call does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInputNamePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for view using this layout id and casts the result to this type.
    return (ViewInputNamePhoneNumberBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_input_name_phone_number);
  }
}
