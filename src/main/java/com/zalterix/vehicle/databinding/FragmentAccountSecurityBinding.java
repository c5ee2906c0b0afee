/*
 * Abstract binding for the account security layout: it holds final references to its guidelines,
 * divider views, labels, toolbar and two edit text views, plus a bindable click listener that a
 * concrete subclass applies to the views. All the static inflate and bind methods go through
 * ViewDataBinding with the fragment_account_security layout, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final ToolbarLayout toolbarLayout5;

  @NonNull
  public final TextView tvEditPassword;

  @NonNull
  public final TextView tvEditPhone;

  /**
   * Kept here so getOnClick can return it; only the subclass's setOnClick writes it and starts a
   * rebind.
   */
  @Bindable
  public View.OnClickListener mOnClick;

  /**
   * The views arrive in this fixed parameter order from the subclass's bindings array, and
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline10, Guideline guideline9, View line, View line2, View line3,
      View lineTop, TextView textView54, TextView textView55, TextView textView57, TextView textView59,
      ToolbarLayout toolbarLayout5, TextView tvEditPassword, TextView tvEditPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.lineTop = lineTop;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.toolbarLayout5 = toolbarLayout5;
    this.tvEditPassword = tvEditPassword;
    this.tvEditPhone = tvEditPhone;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and schedule a rebind along with
   * storing the listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as the class the caller
    // expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_security, null, false, component);
  }

  public static FragmentAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentAccountSecurityBinding)bind(component, view, R.layout.fragment_account_security);
  }
}
