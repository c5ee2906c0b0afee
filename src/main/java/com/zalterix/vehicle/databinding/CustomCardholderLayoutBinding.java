/*
 * Holds typed references to the seven views of custom_cardholder_layout, among them a pay-method
 * RadioGroup with two RadioButtons. It also declares two bindable variables: a click listener and
 * a RowSetting for the card holder. The subclass implements both abstract setters so that they
 * flag the change and schedule a rebind. That rebind writes the card holder's content text and
 * required state, and the listener, into the views; the getters only return the stored references.
 * Instances come from inflate, which reaches inflateInternal with this layout id, or from bind on
 * an existing root, with the default component used when none is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.cardholder.RowSetting;

public abstract class CustomCardholderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup payMethodGroup;

  @NonNull
  public final RadioButton personalRadio;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView selectedCardHolderText;

  @NonNull
  public final RadioButton unitRadio;

  /**
   * The subclass applies this listener only to selectedCardHolderText, not to the whole layout.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Supplies the shown content text and decides whether infoLabel is visible.
   */
  @Bindable
  public RowSetting mCardHolder;

  /**
   * The views arrive already cast by the subclass in this order; the two RadioButtons and the
   * three TextViews share types, so a swap would not fail.
   */
  public CustomCardholderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RadioGroup payMethodGroup, RadioButton personalRadio,
      TextView headerLabel, TextView infoLabel, TextView selectedCardHolderText,
      RadioButton unitRadio) {
    // The subclass passes 0, because neither variable is observed field by field.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.payMethodGroup = payMethodGroup;
    this.personalRadio = personalRadio;
    this.headerLabel = headerLabel;
    this.infoLabel = infoLabel;
    this.selectedCardHolderText = selectedCardHolderText;
    this.unitRadio = unitRadio;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * A new holder changes the text and the info label's visibility on the next rebind.
   */
  public abstract void setCardHolder(@Nullable RowSetting cardHolder);

  @Nullable
  public RowSetting getCardHolder() {
    return mCardHolder;
  }

  @NonNull
  public static CustomCardholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomCardholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the tree or only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCardholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with custom_cardholder_layout.
    return ViewDataBinding.<CustomCardholderLayoutBinding>inflateInternal(inflater, R.layout.custom_cardholder_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomCardholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with a null parent.
    return ViewDataBinding.<CustomCardholderLayoutBinding>inflateInternal(inflater, R.layout.custom_cardholder_layout, null, false, component);
  }

  public static CustomCardholderLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCardholderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (CustomCardholderLayoutBinding)bind(component, view, R.layout.custom_cardholder_layout);
  }
}
