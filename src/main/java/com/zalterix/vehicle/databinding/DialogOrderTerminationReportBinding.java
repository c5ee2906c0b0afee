/*
 * Declares the typed handle for the termination report dialog. It holds twelve view fields: two
 * buttons, a radio group with three radio buttons, a text input with its count label, a reason
 * label, an edit container and two icons. The constructor stores each view after the base class
 * takes the component and root. The inflate overloads route to ViewDataBinding.inflateInternal and
 * the bind overloads to the inherited bind, all with R.layout.dialog_order_termination_report and
 * DataBindingUtil's default component unless one is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class DialogOrderTerminationReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatImageView ivCloseFlag;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ConstraintLayout llAppraiseEdit;

  @NonNull
  public final RadioButton rbCarDamage;

  @NonNull
  public final RadioButton rbInsufficientCharge;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgTerminationType;

  @NonNull
  public final AppCompatTextView tvReportReason;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Twelve views follow _localFieldCount in a fixed order. Several share a type (three
   * RadioButtons, two image views, two buttons), so a swapped argument compiles but points a field
   * at the wrong view.
   */
  public DialogOrderTerminationReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnReport,
      AppCompatEditText etText, AppCompatImageView ivCloseFlag, AppCompatImageView ivEdit,
      ConstraintLayout llAppraiseEdit, RadioButton rbCarDamage, RadioButton rbInsufficientCharge,
      RadioButton rbOther, RadioGroup rgTerminationType, AppCompatTextView tvReportReason,
      AppCompatTextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReport = btnReport;
    this.etText = etText;
    this.ivCloseFlag = ivCloseFlag;
    this.ivEdit = ivEdit;
    this.llAppraiseEdit = llAppraiseEdit;
    this.rbCarDamage = rbCarDamage;
    this.rbInsufficientCharge = rbInsufficientCharge;
    this.rbOther = rbOther;
    this.rgTerminationType = rgTerminationType;
    this.tvReportReason = tvReportReason;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static DialogOrderTerminationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderTerminationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attachment, the root comes back detached.
    return (DialogOrderTerminationReportBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_order_termination_report, null, false, bindingComponent);
  }

  @NonNull
  public static DialogOrderTerminationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and goes through the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderTerminationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Parent supplies layout params; attachToParent decides whether the root is also added to it.
    return (DialogOrderTerminationReportBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_order_termination_report, parent, attachToParent, bindingComponent);
  }

  public static DialogOrderTerminationReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderTerminationReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing tree from this layout instead of inflating one.
    return (DialogOrderTerminationReportBinding) bind(bindingComponent, view, R.layout.dialog_order_termination_report);
  }
}
