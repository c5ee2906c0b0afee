/*
 * Holds typed references to the views of the edit-password layout plus a bindable
 * EditPasswordViewModel, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_edit_password, and both bind overloads pass that same layout id. The binding
 * object returned therefore matches this layout. Storing the view model is left to a concrete
 * subclass through the abstract setViewModel, while this class only exposes the field.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.mine.EditPasswordViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentEditPasswordBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, so it is null until
   * a view model is set.
   */
  @Bindable
  public EditPasswordViewModel viewModel;

  /**
   * The subclass passes each view cast from its bindings array, in exactly this parameter order;
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  public FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText oldPasswordInput, EditText newPasswordInput,
      EditText confirmPasswordInput, Guideline startGuideline, Guideline endGuideline,
      TextView titleText, TextView phoneText, TextView codeText, TextView nameText,
      TextView statusText, ToolbarLayout toolbar, TextView forgotPasswordText, View dividerTop,
      View dividerBottom, View dividerLeft, View dividerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.phoneText = phoneText;
    this.codeText = codeText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.forgotPasswordText = forgotPasswordText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }

  /**
   * The concrete binding decides how storing the view model schedules view updates.
   */
  public abstract void setViewModel(@Nullable EditPasswordViewModel viewModel);

  @Nullable
  public EditPasswordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the root gets no layout parameters
    // from a container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the inflated root; with attachToParent true the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent, attach flag and component are passed through unchanged; the layout id fixes which
    // XML is inflated.
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, null, false, component);
  }

  public static FragmentEditPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_edit_password instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, which is cast
    // to this type.
    return (FragmentEditPasswordBinding)bind(component, view, R.layout.fragment_edit_password);
  }
}
