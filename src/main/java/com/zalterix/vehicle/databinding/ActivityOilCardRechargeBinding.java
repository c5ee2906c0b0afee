/*
 * Declares the typed handle for the oil card recharge layout. It exposes the recharge button, the
 * ClearEditText price field, the selected-time text, the toolbar, two guidelines and six more text
 * views from that layout, plus three bindable variables. A concrete subclass implements the three
 * abstract setters and turns those variables into view updates; the getters here only return the
 * last stored value. Instances come from the inflate overloads or from bind on an existing view,
 * and the overloads without a component forward DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean;
import com.zalterix.vehicle.ui.recommend.gas.OilCardRechargeViewModel;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityOilCardRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRecharge;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ClearEditText metPrice;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSelectedTime;

  /**
   * The getters below read these fields back, but any view update for a new value happens in the
   * subclass setter, not here.
   */
  @Bindable
  public OilCardDetailsBean oilCardInfo;

  @Bindable
  public View.OnClickListener onClickListener;

  @Bindable
  public OilCardRechargeViewModel viewModel;

  /**
   * Stores each bound view, already located in the inflated hierarchy, in its final field.
   * _localFieldCount passes straight to ViewDataBinding as the count of observable fields the
   * subclass tracks.
   */
  public ActivityOilCardRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRecharge, Guideline guideline11,
      Guideline guideline6, ClearEditText metPrice, TextView textView125, TextView textView127,
      TextView textView128, TextView textView129, TextView textView130, TextView textView131,
      ToolbarLayout toolbarLayout, TextView tvSelectedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.guideline11 = guideline11;
    this.guideline6 = guideline6;
    this.metPrice = metPrice;
    this.textView125 = textView125;
    this.textView127 = textView127;
    this.textView128 = textView128;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.toolbarLayout = toolbarLayout;
    this.tvSelectedTime = tvSelectedTime;
  }

  /**
   * Callers should use these setters: the public fields can be written directly, but that bypasses
   * whatever the subclass setter does.
   */
  public abstract void setOilCardInfo(@Nullable OilCardDetailsBean oilCardInfo);

  @Nullable
  public OilCardDetailsBean getOilCardInfo() {
    return oilCardInfo;
  }

  /**
   * The listener is held as a bindable variable, so the layout decides which views it reaches.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setViewModel(@Nullable OilCardRechargeViewModel viewModel);

  @Nullable
  public OilCardRechargeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOilCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component-taking overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOilCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reads activity_oil_card_recharge and returns it typed as this binding.
    return ViewDataBinding.<ActivityOilCardRechargeBinding>inflateInternal(inflater, R.layout.activity_oil_card_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityOilCardRechargeBinding>inflateInternal(inflater, R.layout.activity_oil_card_recharge, null, false, component);
  }

  public static ActivityOilCardRechargeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilCardRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // it resolving to this class.
    return (ActivityOilCardRechargeBinding)bind(component, view, R.layout.activity_oil_card_recharge);
  }
}
