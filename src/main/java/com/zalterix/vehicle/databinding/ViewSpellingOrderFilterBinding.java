/*
 * Gives typed access to the twelve views of the order filter layout. These include an order number
 * input, travel start and end time texts, two guidelines, reset and ok buttons, and their bottom
 * container. The binding is built by inflating R.layout.view_spelling_order_filter or by binding a
 * view already inflated from it. Each overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ViewSpellingOrderFilterBindingImpl resolves the views by
 * id and passes all twelve to the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class ViewSpellingOrderFilterBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View barTravelTimeView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatButton resetButton;

  /**
   * A ClearEditText from this app, the only input field among the bound views.
   */
  @NonNull
  public final ClearEditText orderNoEditText;

  /**
   * The guidelines are exposed like other views, so code can reposition them through their layout
   * params.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final AppCompatTextView orderNoTitleText;

  @NonNull
  public final AppCompatTextView travelTimeTitleText;

  @NonNull
  public final AppCompatTextView travelEndTimeText;

  @NonNull
  public final AppCompatTextView travelStartTimeText;

  /**
   * Parameter names follow the layout ids and map to renamed fields: btnOk to okButton, etOrderNo
   * to orderNoEditText and splitLineA to splitLineView. Many parameters share AppCompatTextView or
   * View types, so their order must match the subclass exactly or views get silently swapped.
   */
  public ViewSpellingOrderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barTravelTime, AppCompatButton btnOk, AppCompatButton btnReset,
      ClearEditText etOrderNo, Guideline glLeft, Guideline glRight, LinearLayoutCompat llBottom,
      View splitLineA, AppCompatTextView tvTitleOrderNo, AppCompatTextView tvTitleTravelTime,
      AppCompatTextView tvTravelEndTime, AppCompatTextView tvTravelStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTravelTimeView = barTravelTime;
    this.okButton = btnOk;
    this.resetButton = btnReset;
    this.orderNoEditText = etOrderNo;
    this.leftGuideline = glLeft;
    this.rightGuideline = glRight;
    this.bottomLayout = llBottom;
    this.splitLineView = splitLineA;
    this.orderNoTitleText = tvTitleOrderNo;
    this.travelTimeTitleText = tvTitleTravelTime;
    this.travelEndTimeText = tvTravelEndTime;
    this.travelStartTimeText = tvTravelStartTime;
  }

  @NonNull
  public static ViewSpellingOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with no parent, leaving attachment to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSpellingOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSpellingOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with R.layout.view_spelling_order_filter.
    return ViewDataBinding.<ViewSpellingOrderFilterBinding>inflateInternal(inflater, R.layout.view_spelling_order_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSpellingOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSpellingOrderFilterBinding>inflateInternal(inflater, R.layout.view_spelling_order_filter, null, false, component);
  }

  public static ViewSpellingOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSpellingOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the library's result to this type.
    return (ViewSpellingOrderFilterBinding)bind(component, view, R.layout.view_spelling_order_filter);
  }
}
