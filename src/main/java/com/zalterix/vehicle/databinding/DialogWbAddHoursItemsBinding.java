/*
 * Holds the twenty view references of R.layout.dialog_wb_add_hours_items and offers static
 * factories that inflate the layout or wrap an existing view. The class declares no bindable
 * variables, so reading the inputs, computing amounts and toggling the discount rows is left to
 * whoever holds the binding. Each field is final and assigned once in the constructor. The
 * subclass supplies those views by casting slots of its bindings array in the constructor's
 * parameter order.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.UnitTextView;

public abstract class DialogWbAddHoursItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton okButton;

  /**
   * discountRateInput, hoursInput and hoursAmountInput are plain AppCompatEditText; nothing in
   * this class parses or validates them, so callers read raw text.
   */
  @NonNull
  public final AppCompatEditText discountRateInput;

  @NonNull
  public final AppCompatEditText hoursInput;

  @NonNull
  public final AppCompatEditText hoursAmountInput;

  /**
   * wbNameInput is the project's ClearEditText, unlike the three numeric inputs above it.
   */
  @NonNull
  public final ClearEditText wbNameInput;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  /**
   * The four LinearLayoutCompat rows are exposed so callers can show or hide a whole row at once
   * rather than its individual children.
   */
  @NonNull
  public final LinearLayoutCompat discountMethodLayout;

  @NonNull
  public final LinearLayoutCompat discountRateLayout;

  @NonNull
  public final LinearLayoutCompat hoursLayout;

  @NonNull
  public final LinearLayoutCompat hoursAmountLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView countRequiredText;

  @NonNull
  public final AppCompatTextView discountMethodText;

  @NonNull
  public final AppCompatTextView priceRequiredText;

  @NonNull
  public final AppCompatTextView projectPriceText;

  /**
   * realAmountText is a UnitTextView, not a plain AppCompatTextView; code that writes to it should
   * use that type.
   */
  @NonNull
  public final UnitTextView realAmountText;

  @NonNull
  public final AppCompatTextView wbProjectKeyText;

  @NonNull
  public final AppCompatTextView yhUnitText;

  /**
   * Several parameters share a type (three AppCompatEditText, four LinearLayoutCompat, six
   * AppCompatTextView), so swapping two of them in the subclass's call would still compile but
   * attach the wrong views to these fields.
   */
  public DialogWbAddHoursItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton okButton, AppCompatEditText discountRateInput,
      AppCompatEditText hoursInput, AppCompatEditText hoursAmountInput,
      ClearEditText wbNameInput, AppCompatImageView flagIcon, View lineFirst, View lineSecond,
      LinearLayoutCompat discountMethodLayout, LinearLayoutCompat discountRateLayout,
      LinearLayoutCompat hoursLayout, LinearLayoutCompat hoursAmountLayout,
      ConstraintLayout rootLayout, AppCompatTextView countRequiredText,
      AppCompatTextView discountMethodText, AppCompatTextView priceRequiredText,
      AppCompatTextView projectPriceText, UnitTextView realAmountText,
      AppCompatTextView wbProjectKeyText, AppCompatTextView yhUnitText) {
    // The base constructor runs before any field is assigned, so nothing in it can read these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.discountRateInput = discountRateInput;
    this.hoursInput = hoursInput;
    this.hoursAmountInput = hoursAmountInput;
    this.wbNameInput = wbNameInput;
    this.flagIcon = flagIcon;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.discountMethodLayout = discountMethodLayout;
    this.discountRateLayout = discountRateLayout;
    this.hoursLayout = hoursLayout;
    this.hoursAmountLayout = hoursAmountLayout;
    this.rootLayout = rootLayout;
    this.countRequiredText = countRequiredText;
    this.discountMethodText = discountMethodText;
    this.priceRequiredText = priceRequiredText;
    this.projectPriceText = projectPriceText;
    this.realAmountText = realAmountText;
    this.wbProjectKeyText = wbProjectKeyText;
    this.yhUnitText = yhUnitText;
  }

  @NonNull
  public static DialogWbAddHoursItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload supplies DataBindingUtil's default component and delegates to
    // the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWbAddHoursItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWbAddHoursItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<DialogWbAddHoursItemsBinding>inflateInternal(inflater, R.layout.dialog_wb_add_hours_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWbAddHoursItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view with no parent layout params.
    return ViewDataBinding.<DialogWbAddHoursItemsBinding>inflateInternal(inflater, R.layout.dialog_wb_add_hours_items, null, false, component);
  }

  public static DialogWbAddHoursItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWbAddHoursItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_wb_add_hours_items.
    return (DialogWbAddHoursItemsBinding)bind(component, view, R.layout.dialog_wb_add_hours_items);
  }
}
