/*
 * Exposes the views of the edit-phone layout, namely the phone and SMS-code inputs, their rows,
 * labels, toolbar, guidelines and dividers, together with a bindable EditPhoneViewModel. Static
 * factories either inflate that layout or bind an existing view to it. All inflate overloads
 * funnel into inflateInternal with R.layout.fragment_edit_phone, and the bind overloads pass the
 * same id. FragmentEditPhoneBindingImpl extends this class and implements setViewModel by storing
 * the field, marking it dirty and requesting a rebind that drives the views held here.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.mine.EditPhoneViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentEditPhoneBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText smsCodeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout smsRow;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView sendCodeLabel;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Read by the subclass's bindings, text write-back and click handling; while it is null those
   * skip every view-model access.
   */
  @Bindable
  public EditPhoneViewModel viewModel;

  /**
   * The subclass casts each view from a fixed bindings index and passes it in this order, so
   * swapping two parameters of the same type would silently exchange views; _localFieldCount is 4
   * from that subclass.
   */
  public FragmentEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText smsCodeInput, EditText phoneInput, Guideline startGuideline,
      Guideline endGuideline, LinearLayout smsRow, LinearLayout phoneRow, TextView titleText,
      TextView subtitleText, TextView sendCodeLabel, ToolbarLayout toolbar, View dividerTop,
      View dividerMiddle, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.smsCodeInput = smsCodeInput;
    this.phoneInput = phoneInput;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.smsRow = smsRow;
    this.phoneRow = phoneRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sendCodeLabel = sendCodeLabel;
    this.toolbar = toolbar;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  /**
   * FragmentEditPhoneBindingImpl implements this by setting its view-model dirty bit and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable EditPhoneViewModel viewModel);

  @Nullable
  public EditPhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the root is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; attachToParent decides whether it is also
    // added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with R.layout.fragment_edit_phone
    // fixed.
    return ViewDataBinding.<FragmentEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_edit_phone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_edit_phone, null, false, component);
  }

  public static FragmentEditPhoneBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_edit_phone instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, cast here to this type.
    return (FragmentEditPhoneBinding)bind(component, view, R.layout.fragment_edit_phone);
  }
}
