/*
 * Holds typed references to the views of the punch-in success dialog layout: a rounded photo, a
 * plain view named line and three text views. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_punch_in_success. The default binding component is
 * used when the caller passes none.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalterix.vehicle.R;

public abstract class DialogPunchInSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView punchInTime;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewResult;

  /**
   * Views arrive already looked up and are matched by position only, in the order photo, line,
   * time, title, result. Three of them share the type AppCompatTextView, so a caller that swaps
   * two of them still compiles but wires the wrong view to a field.
   */
  public DialogPunchInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivPunchInPhoto, View line, AppCompatTextView tvPunchInTime,
      AppCompatTextView tvTitle, AppCompatTextView tvViewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = ivPunchInPhoto;
    this.line = line;
    this.punchInTime = tvPunchInTime;
    this.title = tvTitle;
    this.viewResult = tvViewResult;
  }

  @NonNull
  public static DialogPunchInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this goes through the component overload below, which inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPunchInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflated root pick up layout params from that container;
    // attachToRoot decides whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPunchInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect, as with LayoutInflater.inflate.
    return ViewDataBinding.<DialogPunchInSuccessBinding>inflateInternal(inflater, R.layout.dialog_punch_in_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPunchInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPunchInSuccessBinding>inflateInternal(inflater, R.layout.dialog_punch_in_success, null, false, component);
  }

  public static DialogPunchInSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPunchInSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_punch_in_success layout, since bind is asked
    // for exactly that layout id.
    return (DialogPunchInSuccessBinding)bind(component, view, R.layout.dialog_punch_in_success);
  }
}
